/*
 * Wraps the stats-share request as a no-argument suspend function that reads the API from the
 * given repository.
 */
package ru.obletro.i_flight_stats.repository.flight_stats

import ru.obletro.domain.user.UserFlightStatsShareInfo
import ru.obletro.i_flight_stats.api.response.UserFlightStatsShareResponseObj
import ru.obletro.network.response.TransformableApiResponse

internal class LoadStatsShareCall(
    private val impl: UserFlightStatsRepositoryImpl
) : suspend () -> TransformableApiResponse<UserFlightStatsShareInfo, UserFlightStatsShareResponseObj> {

    /**
     * The repository's api property must be visible to this internal class, or this call will not
     * compile.
     */
    override suspend fun invoke(): TransformableApiResponse<UserFlightStatsShareInfo, UserFlightStatsShareResponseObj> =
        impl.api.getUserFlightStatsShare()
}
