/*
 * Checks DataStoreActiveVersion three ways: the fingerprint VersionDetails builds from it, its
 * JSON round trip, and its conversion to the REST ActiveVersion. Each test compares whole values
 * against the minimal v or a fully filled copy.
 */
package esri.workflow.models.da

import esri.workflow.models.rest.ActiveVersion
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.Json

class DataStoreActiveVersionTest {
  private val v = DataStoreActiveVersion("a", "b", None, "l", "3")

  @Test def fingerprintJoinsNameUrlAndVersionId(): Unit = {
    assertEquals("a|b|3", VersionDetails.getFingerprint(v))
    // Changing privateUrl and layerItemId still gives "a|b|3", so only name, url and versionId
    // feed the fingerprint.
    assertEquals("a|b|3", VersionDetails.getFingerprint(v.copy(privateUrl = Some("p"), layerItemId = "x")))
  }

  @Test def jsonReadsDefaultsAndWritesNoNone(): Unit = {
    val json = Json.obj("name" -> "a", "url" -> "b", "layerItemId" -> "l", "versionId" -> "3")
    assertEquals(v, json.as[DataStoreActiveVersion])
    // Writing v leaves out its None fields but adds workflowAdministered as true, the value v got
    // by default.
    assertEquals(json ++ Json.obj("workflowAdministered" -> true), Json.toJson(v))
    assertTrue((json - "url").validate[DataStoreActiveVersion].isError)
  }

  @Test def asActiveVersionDropsFingerprintAndAdministered(): Unit = {
    val full = DataStoreActiveVersion("a", "b", Some("p"), "l", "3", Some("f"), false, Some("n"), Some("i"), Some("r"), Some("o"))
    assertEquals(ActiveVersion("a", "b", Some("p"), "l", "3", Some("n"), Some("i"), Some("r"), Some("o")),
      DataStoreActiveVersion.asActiveVersion(full))
  }
}
