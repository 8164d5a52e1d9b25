/*
 * Derives, by implicit induction over a shapeless coproduct of Event types, a list holding each
 * member's generic handler; the empty coproduct gives an empty list.
 */
package draletra.events.internal

import draletra.events.{Event, EventHandler}
import io.circe.Json
import shapeless.{:+:, CNil, Coproduct, Lazy}

import scala.concurrent.Future

sealed trait Handlers[C] extends Any {

  import Handlers._

  def handlers: List[RequestHandler]
}

object Handlers {

  type RequestHandler = (String, (String, Json) => Future[Unit])

  implicit def caseCNil: Handlers[CNil] = Impl[CNil](List.empty)

  final private case class Impl[T](handlers: List[RequestHandler]) extends AnyVal with Handlers[T]

  implicit def caseCCons[H <: Event, T <: Coproduct](implicit h: Lazy[EventHandler[H]],
                                                     t: Lazy[Handlers[T]]): Handlers[H :+: T] =
    // The head's handler goes after the tail's, so for A :+: B :+: CNil the list is B then A.
    Impl[H :+: T](t.value.handlers :+ h.value.generic)
}
