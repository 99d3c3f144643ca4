/*
 * Immutable selector state holding an optional airline with a nullable image, a name and a code.
 */
package ru.obletro.byair.features.add_manual_flight.content

import androidx.compose.runtime.Stable

@Stable
data class AddManualFlightAirlineSelectorState(
	val airline: Airline?,
) {
	@Stable
	data class Airline(
		val image: String?,
		val name: String,
		val code: String,
	)
}
