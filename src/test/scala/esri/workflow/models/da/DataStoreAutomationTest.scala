/*
 * Checks DataStoreAutomationDetails from both ends: narrowing it to DataStoreAutomation, its
 * snake_case JSON, and the Indexable and HitReader built on that JSON. The shared d is an Event
 * with details "x", and json is what d must write and read back.
 */
package esri.workflow.models.da

import com.sksamuel.elastic4s.JacksonSupport.mapper
import com.sksamuel.elastic4s.requests.get.GetResponse
import esri.workflow.models.da.DataStoreAutomationDetails._
import esri.workflow.models.rest.AutomationType.{Event, Scheduled}
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json.Json
import scala.util.Success

class DataStoreAutomationTest {
  private val d = DataStoreAutomationDetails("a", "n", Event, "t", None, None, Some("x"), enabled = true)
  private val json = Json.obj("automation_id" -> "a", "automation_name" -> "n", "automation_type" -> "Event",
    "job_template_id" -> "t", "details" -> "x", "enabled" -> true)

  @Test def asDataStoreAutomationDropsEnabledAndScheduledDetails(): Unit = {
    assertEquals(DataStoreAutomation("a", "n", Event, "t", None, None, Some("x")), d.asDataStoreAutomation())
    // Switching only the type to Scheduled turns details into None, while the Event case keeps
    // them.
    assertEquals(None, d.copy(automationType = Scheduled).asDataStoreAutomation().details)
  }

  @Test def jsonUsesSnakeCaseKeysAndReadsBack(): Unit = {
    assertEquals(json, Json.toJson(d))
    assertEquals(d, json.as[DataStoreAutomationDetails])
    // If automation_type is a name AutomationType does not know, reading fails with an error
    // rather than falling back to a default.
    assertTrue((json ++ Json.obj("automation_type" -> "Weekly")).validate[DataStoreAutomationDetails].isError)
  }

  @Test def indexesAndReadsBackFromHit(): Unit = {
    assertEquals(json, Json.parse(DataStoreAutomationDetailsIndexable.json(d)))
    // Jackson turns the expected JSON into the map that a get response carries as its source, so
    // the reader must parse it back from that map.
    val source = mapper.readValue(json.toString, classOf[Map[String, AnyRef]])
    def hit(s: Map[String, AnyRef]) = GetResponse("a", "i", null, 1, 1, 1, true, Map.empty, s)
    assertEquals(Success(d), DataStoreAutomationDetailsHitReader.read(hit(source)))
    // Without automation_id the source no longer reads, and read returns a Failure instead of
    // throwing.
    assertTrue(DataStoreAutomationDetailsHitReader.read(hit(source - "automation_id")).isFailure)
  }
}
