/*
 * Serializable holder pairing a list of flight travel documents with a maximum count.
 */
package ru.obletro.domain.flights

import kotlinx.serialization.Serializable

@Serializable
public data class FlightTravelDocsInfo(
	val docs: List<FlightTravelDocument>,
	val maxCount: Int,
) {
	public companion object
}
