/*
 * Models a topic as a list of parts and joins them into a dot-separated routing key; each part is
 * a literal name or one of the `#` and `*` wildcards.
 */
package draletra.events

final case class Topic(parts: List[TopicPart]) extends AnyVal {
  /**
   * For example, List(Named("user"), `*`) gives "user.*", and an empty list gives "".
   */
  def routingKey: String = parts.map(_.value).mkString(".")
}

object Topic {
  trait Components[M[_]] extends Any {
    def topics: M[Set[Topic]]
  }
}

sealed abstract class TopicPart(val value: String)
object TopicPart {
  case object `#` extends TopicPart("#")
  case object `*` extends TopicPart("*")
  final case class Named(v: String) extends TopicPart(v)

  /**
   * Always builds Named, so TopicPart("#") is not the `#` object even though both have the value
   * "#".
   */
  def apply(value: String): TopicPart = Named(value)

  def wildcard: TopicPart = `*`
  def hashtag: TopicPart = `#`
}
