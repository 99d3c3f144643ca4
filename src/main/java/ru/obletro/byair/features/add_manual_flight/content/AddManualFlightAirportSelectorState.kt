/*
 * Immutable airport selector state, marked as departure or not, with optional airport flag, name
 * and IATA code.
 */
package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.runtime.Stable

@Stable
data class AddManualFlightAirportSelectorState(
	val isDeparture: Boolean,
	val airport: Airport?,
) {
	@Stable
	data class Airport(
		val flag: String,
		val name: String,
		val iata: String,
	)
}
