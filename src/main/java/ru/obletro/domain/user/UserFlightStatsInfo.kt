/*
 * Serializable record of flight totals (days, hours, flight count, distance, string flags), with a
 * zeroed default from empty().
 */
package ru.obletro.domain.user

import kotlinx.serialization.Serializable
import ru.obletro.domain.common.MeasureUnit

@Serializable
data class UserFlightStatsInfo(
	val totalDays: Float,
	val totalHours: Float,
	val totalFlights: Int,
	val totalDistance: MeasureUnit.DistanceUnit,
	val flags: List<String>
) {
	companion object {
		/**
		 * Distance starts as zero miles and flags as an empty list.
		 */
		fun empty(): UserFlightStatsInfo =
			UserFlightStatsInfo(0F, 0F, 0, MeasureUnit.DistanceUnit.Miles(0), listOf())
	}
}
