/*
 * Exposes the repository's map-stats API request as a parameterless suspend function object; each
 * invoke sends a new request and returns the transformable list response unconverted.
 */
package ru.obletro.i_flight_stats.repository.flight_stats

import ru.obletro.domain.user.UserMapStatsPointInfo
import ru.obletro.i_flight_stats.api.response.UserMapStatsPointObj
import ru.obletro.network.response.TransformableListApiResponse

internal class LoadMapStatsCall(
    private val impl: UserFlightStatsRepositoryImpl
) : suspend () -> TransformableListApiResponse<UserMapStatsPointInfo, UserMapStatsPointObj> {

    override suspend fun invoke(): TransformableListApiResponse<UserMapStatsPointInfo, UserMapStatsPointObj> =
        impl.api.getUserMapStats()
}
