package esri.workflow.models.rest

import play.api.libs.json.{Format, JsString, JsonValidationError, Reads, Writes}

/** What starts an automation: a schedule or an event. */
sealed trait AutomationType

object AutomationType {
  case object Scheduled extends AutomationType
  case object Event extends AutomationType

  // the kind's name; an unknown one is a JsError
  implicit val format: Format[AutomationType] = Format(
    Reads.of[String].collect(JsonValidationError("unknown automation type"))(Map("Scheduled" -> Scheduled, "Event" -> Event)),
    Writes(t => JsString(t.toString)))
}
