package draletra.events

import draletra.events.internal.Handlers.RequestHandler

trait Event

/**
 * The caller's handler of an event type: its path and the function that handles it.
 */
trait EventHandler[E] {
  def generic: RequestHandler
}

trait PathHolder[E] {
  def path: String
}
