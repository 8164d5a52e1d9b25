package draletra.events

import com.spingo.op_rabbit.ConnectionParams

sealed trait PublishedEvent
object PublishedEvent {
  /**
   * Only code in draletra.events can obtain a PublishedEvent value.
   */
  private[events] object instance extends PublishedEvent
}

trait ConnectionParamsComponents[M[_]] {
  def connectionParams: M[ConnectionParams]
}
