/*
 * Analytics event with a fixed key whose only parameter maps "iata" to the given flight code.
 */
package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

class FlightShareWithFamilyEvent(
	flightIata: String
) : AnalyticsEvent {

	override val params: Map<String, String> = mapOf(
		"iata" to flightIata
	)

	override val key: String
		get() = "Flight_share_with_family_history_add"
}
