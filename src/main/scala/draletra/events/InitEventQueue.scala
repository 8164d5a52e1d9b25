package draletra.events

// Newtypes
final case class RemoveTopics(value: Set[String]) extends AnyVal
