/*
 * Collects each Event's path from a shapeless coproduct into a set, starting empty at CNil.
 */
package draletra.events.internal

import draletra.events.{Event, PathHolder}
import shapeless.{:+:, CNil, Coproduct, Lazy}

sealed trait PathHolders[C] extends Any {
  def paths: Set[String]
}

object PathHolders {
  implicit def caseCNil: PathHolders[CNil] = Impl[CNil](Set.empty)

  final private case class Impl[T](paths: Set[String]) extends AnyVal with PathHolders[T]

  implicit def caseCCons[H <: Event, T <: Coproduct](implicit h: Lazy[PathHolder[H]],
                                                     t: Lazy[PathHolders[T]]): PathHolders[H :+: T] =
    // Being a Set, equal paths from different events collapse into one, and coproduct order is
    // lost.
    Impl[H :+: T](t.value.paths + h.value.path)
}
