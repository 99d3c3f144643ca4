/*
 * Wraps the full-stats request as a no-argument suspend function, using the API held by the
 * repository it receives.
 */
package ru.obletro.i_flight_stats.repository.flight_stats

import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.i_flight_stats.api.response.UserFlightFullStatsResponseObj
import ru.obletro.network.response.TransformableApiResponse

internal class LoadFullStatsCall(
    private val impl: UserFlightStatsRepositoryImpl
) : suspend () -> TransformableApiResponse<UserFlightFullStatsInfo, UserFlightFullStatsResponseObj> {

    /**
     * Returns the API response as it is, typed by both the domain model and the response object.
     */
    override suspend fun invoke(): TransformableApiResponse<UserFlightFullStatsInfo, UserFlightFullStatsResponseObj> =
        impl.api.getUserFlightFullStats()
}
