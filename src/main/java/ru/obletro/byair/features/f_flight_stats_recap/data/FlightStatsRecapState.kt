/*
 * Sealed and @Serializable, so a when over these states can be exhaustive and each state can be
 * encoded with kotlinx.serialization.
 */
package ru.obletro.byair.features.f_flight_stats_recap.data

import kotlinx.serialization.Serializable

@Serializable
sealed interface FlightStatsRecapState {
    /**
     * Objects hold no data, so each state is one shared singleton.
     */
    @Serializable
    object Initial : FlightStatsRecapState

    @Serializable
    object Summary : FlightStatsRecapState

    @Serializable
    object Destinations : FlightStatsRecapState

    @Serializable
    object Volume : FlightStatsRecapState

    @Serializable
    object Time : FlightStatsRecapState
}
