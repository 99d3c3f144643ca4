/*
 * Analytics event with the key trip_open. Its params hold the position as num and the id, and the
 * map is built once when the event is constructed.
 */
package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

class TripOpenEvent(id: String, position: Int) : AnalyticsEvent {

   override val key: String
     get() = "trip_open"

   override val params = mapOf<String, String>(
      "num" to position.toString(),
      "id" to id
   )

}
