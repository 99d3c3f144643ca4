/*
 * Holds serializable airline-alliance statistics for a user: a list of alliance entries and a
 * nullable top entry of the same type.
 */
package ru.obletro.domain.user

import kotlinx.serialization.Serializable

@Serializable
data class UserStatsAirlineAllianceInfo(
    val list: List<UserStatsAirlineAllianceModelInfo>,
    val top: UserStatsAirlineAllianceModelInfo?,
) {
    /**
     * Each entry pairs an alliance's id, name and nullable image URL with its flights reference.
     */
    @Serializable
    data class UserStatsAirlineAllianceModelInfo(
        val id: Long,
        val name: String,
        val imageUrl: String?,
        val flightsReference: UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference,
    )
}
