/*
 * Tests topic routing keys, handler and path lists derived for a coproduct of two events, and
 * logger tagging. Every handler built here prepends its routing key and payload to `seen`, so a
 * test can dispatch through a derived handler and then inspect what arrived. JUnit makes a new
 * instance for each test, so `seen` starts empty in every test.
 */
package draletra.events

import draletra.events.internal._
import io.circe.Json
import org.junit.Assert._
import org.junit.Test
import org.slf4j.LoggerFactory
import shapeless.{:+:, CNil}

import scala.concurrent.{Await, Future}
import scala.concurrent.duration._

class EventsTest {
  case class A() extends Event
  case class B() extends Event

  var seen = List.empty[(String, Json)]

  def handler[E](p: String): EventHandler[E] = new EventHandler[E] {
    // The pair's key is the handler path; the function completes at once after recording the call.
    def generic: Handlers.RequestHandler = p -> ((key, json) => Future.successful(seen ::= key -> json))
  }

  def holder[E](p: String): PathHolder[E] = new PathHolder[E] { def path: String = p }

  @Test def routingKeyJoinsPartsWithDots(): Unit =
    assertEquals("a.*.#", Topic(List(TopicPart("a"), TopicPart.wildcard, TopicPart.hashtag)).routingKey)

  @Test def handlersListEachEventsHandler(): Unit = {
    implicit val a: EventHandler[A] = handler[A]("a")
    implicit val b: EventHandler[B] = handler[B]("b")
    val handlers = implicitly[Handlers[A :+: B :+: CNil]].handlers
    // The derived list holds B's handler before A's.
    assertEquals(List("b", "a"), handlers.map(_._1))
    // Calls A's handler with routing key "a.x", which then appears in `seen`.
    Await.result(handlers.toMap.apply("a")("a.x", Json.fromInt(1)), 1.second)
    assertEquals(List("a.x" -> Json.fromInt(1)), seen)
  }

  @Test def pathHoldersCollectPaths(): Unit = {
    implicit val a: PathHolder[A] = holder[A]("a")
    implicit val b: PathHolder[B] = holder[B]("b")
    assertEquals(Set("a", "b"), implicitly[PathHolders[A :+: B :+: CNil]].paths)
  }

  @Test def loggersAreTaggedSlf4jLoggers(): Unit = {
    val logger = LoggerFactory.getLogger("caller")
    assertSame(logger, EventLogger(logger))
    assertEquals("draletra-events", defaultEventLogger.getName)
  }
}
