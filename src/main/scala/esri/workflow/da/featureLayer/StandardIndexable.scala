package esri.workflow.da.featureLayer

import com.sksamuel.elastic4s.{Hit, HitReader, Indexable}
import play.api.libs.json.{Format, Json}

import scala.util.Try

/** Indexes T as the JSON that its format writes. */
abstract class StandardIndexable[T](implicit format: Format[T]) extends Indexable[T] {
  override def json(t: T): String = Json.stringify(format.writes(t))
}

/** Reads T from a hit's source with its format; a source that does not read is a Failure. */
abstract class StandardHitReader[T](implicit format: Format[T]) extends HitReader[T] {
  override def read(hit: Hit): Try[T] = Try(Json.parse(hit.sourceAsString).as[T])
}
