/*
 * Exposes the repository's brief-stats API request as a parameterless suspend function object, and
 * each invoke sends a new request.
 */
package ru.obletro.i_flight_stats.repository.flight_stats

import ru.obletro.domain.user.UserFlightStatsInfo
import ru.obletro.i_flight_stats.api.response.FlightStatsBriefResponseObj
import ru.obletro.network.response.TransformableApiResponse

internal class LoadBriefStatsCall(
    private val impl: UserFlightStatsRepositoryImpl
) : suspend () -> TransformableApiResponse<UserFlightStatsInfo, FlightStatsBriefResponseObj> {

    /**
     * The transformable response is returned unconverted, leaving the mapping to the caller.
     */
    override suspend fun invoke(): TransformableApiResponse<UserFlightStatsInfo, FlightStatsBriefResponseObj> =
        impl.api.getUserFlightBriefStats()
}
