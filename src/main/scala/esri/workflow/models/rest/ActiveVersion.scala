package esri.workflow.models.rest

/** An active version as the REST API serves it. */
case class ActiveVersion(name: String, url: String, privateUrl: Option[String], layerItemId: String, versionId: String,
                         replicaName: Option[String], replicaId: Option[String], replicaLocation: Option[String],
                         proReplicaLocation: Option[String])
