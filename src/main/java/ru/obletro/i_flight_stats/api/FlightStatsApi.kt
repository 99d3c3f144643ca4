/*
 * Declares the Retrofit endpoints for flight statistics as suspend GET functions, with paths taken
 * from the constants in Urls. Each return type is parameterized by a domain model and the
 * serializable response object it is built from.
 */
package ru.obletro.i_flight_stats.api

import ru.obletro.domain.user.UserFlightFullStatsInfo
import ru.obletro.domain.user.UserFlightStatsInfo
import ru.obletro.domain.user.UserFlightStatsShareInfo
import ru.obletro.domain.user.UserMapStatsPointInfo
import ru.obletro.domain.user.UserStatsRecapInfo
import ru.obletro.i_flight_stats.api.response.FlightStatsBriefResponseObj
import ru.obletro.i_flight_stats.api.response.GetUserStatsRecapResponseObj
import ru.obletro.i_flight_stats.api.response.UserFlightFullStatsResponseObj
import ru.obletro.i_flight_stats.api.response.UserFlightStatsShareResponseObj
import ru.obletro.i_flight_stats.api.response.UserMapStatsPointObj
import ru.obletro.network.response.TransformableApiResponse
import ru.obletro.network.response.TransformableListApiResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface FlightStatsApi {
    @GET(UrlGetUserStatsBrief)
    suspend fun getUserFlightBriefStats(): TransformableApiResponse<UserFlightStatsInfo, FlightStatsBriefResponseObj>

    @GET(UrlGetUserFullStats)
    suspend fun getUserFlightFullStats(): TransformableApiResponse<UserFlightFullStatsInfo, UserFlightFullStatsResponseObj>

    @GET(UrlGetUserStatsShare)
    suspend fun getUserFlightStatsShare(): TransformableApiResponse<UserFlightStatsShareInfo, UserFlightStatsShareResponseObj>

    /**
     * This is the only endpoint here that returns a list wrapper instead of a single-object
     * wrapper.
     */
    @GET(UrlGetUserMapStats)
    suspend fun getUserMapStats(): TransformableListApiResponse<UserMapStatsPointInfo, UserMapStatsPointObj>

    /**
     * The year argument fills {year}. Because that path starts with a slash, Retrofit resolves it
     * from the host root, not from the base URL's path.
     */
    @GET(UrlGetUserStatsRecap)
    suspend fun getUserStatsRecap(
        @Path("year") year: Int,
    ): TransformableApiResponse<UserStatsRecapInfo, GetUserStatsRecapResponseObj>
}
