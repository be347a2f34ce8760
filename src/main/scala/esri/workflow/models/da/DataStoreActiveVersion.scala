/*
 * Holds a data store version record with optional replica details and a workflow-administered
 * flag, and reads it from JSON with defaults for absent fields. A shared trait exposes the
 * identifying fields from which a fingerprint string is built, and the record converts into the
 * REST ActiveVersion shape.
 */
package esri.workflow.models.da

import ai.x.play.json.Encoders.encoder
import ai.x.play.json.Jsonx
import esri.workflow.models.rest.ActiveVersion
import play.api.libs.json.Format

object VersionDetails {
  /**
   * The private URL and layer item ID are left out, so name "a", URL "u" and version ID "v" give
   * "a|u|v".
   */
  def getFingerprint(v: VersionDetails): String = {
    List(v.name, v.url, v.versionId).mkString("|")  // the fingerprint joins the name, URL and version ID
  }
}

trait VersionDetails {
  def name: String
  def url: String
  def privateUrl: Option[String]
  def layerItemId: String
  def versionId: String
}

/**
 * The fingerprint is stored as given and is not computed here.
 */
case class DataStoreActiveVersion(name: String,
                                  url: String,
                                  privateUrl: Option[String],
                                  layerItemId: String,
                                  versionId: String,
                                  fingerprint: Option[String] = None,
                                  workflowAdministered: Boolean = true,
                                  replicaName: Option[String] = None,
                                  replicaId: Option[String] = None,
                                  replicaLocation: Option[String] = None,
                                  proReplicaLocation: Option[String] = None) extends VersionDetails

object DataStoreActiveVersion {

  // missing fields with defaults fall back to them; null values are left out when writing
  implicit val format: Format[DataStoreActiveVersion] = Jsonx.formatCaseClassUseDefaults[DataStoreActiveVersion]


  /**
   * The fingerprint and workflowAdministered fields are dropped.
   */
  def asActiveVersion(v: DataStoreActiveVersion): ActiveVersion =
    ActiveVersion(v.name, v.url, v.privateUrl, v.layerItemId, v.versionId, v.replicaName, v.replicaId,
                  v.replicaLocation, v.proReplicaLocation)


}
