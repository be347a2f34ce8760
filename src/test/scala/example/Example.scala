/*
 * Runs the same conversions in order and prints each result. A minimal active version read from
 * JSON gives the fingerprint "n|u|7" and its REST form. A Scheduled automation then prints its
 * indexed JSON and its narrowed form, which has no details.
 */
package example

import esri.workflow.models.da.{DataStoreActiveVersion, DataStoreAutomationDetails, VersionDetails}
import esri.workflow.models.rest.AutomationType.Scheduled
import play.api.libs.json.Json

object Example {
  def main(args: Array[String]): Unit = {
    val v = Json.parse("""{"name":"n","url":"u","layerItemId":"l","versionId":"7"}""").as[DataStoreActiveVersion]
    println(VersionDetails.getFingerprint(v))
    println(DataStoreActiveVersion.asActiveVersion(v))
    val d = DataStoreAutomationDetails("a", "n", Scheduled, "t", None, None, Some("x"), enabled = true)
    println(DataStoreAutomationDetails.DataStoreAutomationDetailsIndexable.json(d))
    println(d.asDataStoreAutomation())
  }
}
