package esri.workflow.utils

import play.api.libs.json.{Format, JsObject, JsValue, JsonNaming, Reads, Writes}

object WorkflowCustomNaming {
  /** Writes the keys of what format writes in snake_case, and reads them back to field names. */
  def workflowCustomFormat[T](format: Format[T]): Format[T] = Format(
    Reads(json => format.reads(renameKeys(json, "_([a-z0-9])".r.replaceAllIn(_, _.group(1).toUpperCase)))),
    Writes(t => renameKeys(format.writes(t), JsonNaming.SnakeCase)))

  private def renameKeys(json: JsValue, rename: String => String): JsValue = json match {
    case JsObject(fields) => JsObject(fields.map { case (k, v) => rename(k) -> v })
    case other => other
  }
}
