/*
 * Tags an slf4j Logger and an Akka ActorSystem with Event, so these tagged types stay distinct
 * from plain instances in implicit lookup.
 */
package draletra.events

import akka.actor.ActorSystem
import org.slf4j.{Logger, LoggerFactory}
import shapeless.tag
import shapeless.tag.@@

package object internal {
  type EventLogger = Logger @@ Event

  def EventLogger(logger: Logger): EventLogger = tag[Event][Logger](logger)
  def defaultEventLogger: EventLogger = tag[Event][Logger](LoggerFactory.getLogger("draletra-events"))

  type EventActorSystem = ActorSystem @@ Event

  def EventActorSystem(actorSystem: ActorSystem): EventActorSystem = tag[Event][ActorSystem](actorSystem)
}
