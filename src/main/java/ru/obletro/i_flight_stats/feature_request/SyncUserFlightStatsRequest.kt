package ru.obletro.i_flight_stats.feature_request

/**
 * Request to sync the user's flight stats again.
 */
interface SyncUserFlightStatsRequest {

    suspend operator fun invoke()
}
