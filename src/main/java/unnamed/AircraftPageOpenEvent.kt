/*
 * Analytics event keyed "aircraft_page_open" whose only parameter is the given iata value, stored
 * under "iata".
 */
package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

public class AircraftPageOpenEvent(
  iata: String,
) : AnalyticsEvent {
  public override val key: String = "aircraft_page_open"

  public override val params: Map<String, String> = mapOf("iata" to iata)
}
