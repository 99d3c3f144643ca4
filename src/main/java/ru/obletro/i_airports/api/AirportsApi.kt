package ru.obletro.i_airports.api

import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.domain.airport.AirportGateInfo
import ru.obletro.domain.airport.AirportTerminalInfo
import ru.obletro.i_airports.api.response.GetAirportGatesInfoResponseObj
import ru.obletro.i_airports.api.response.GetAirportInfoResponseObj
import ru.obletro.i_airports.api.response.GetAirportTerminalsInfoResponseObj
import ru.obletro.i_airports.api.response.ToggleAirportsFavoriteResponseObj
import ru.obletro.network.common_response.CommonAirportBriefResponseObj
import ru.obletro.network.response.TransformableApiResponse
import ru.obletro.network.response.TransformableListApiResponse
import retrofit2.http.Query as f99
import retrofit2.http.Path as mt8
import retrofit2.http.GET as ot5
import retrofit2.http.POST as xq8

/**
 * Endpoint declarations for airports; each response type carries its own mapping into domain
 * models.
 */
interface AirportsApi {

    /**
     * Returns the favorite state after toggling, so callers need not track the previous value
     * themselves.
     */
    @xq8(UrlToggleAirportsFavorite)
    suspend fun toggleAirportsFavorite(
        @mt8("id") airportId: Long
    ): TransformableApiResponse<Boolean, ToggleAirportsFavoriteResponseObj>

    /**
     * Coordinates travel as optional strings; passing null leaves position out of the request.
     */
    @ot5(UrlSearchForAirports)
    suspend fun searchForAirports(
        @f99("query") query: String,
        @f99("lat") latitude: String?,
        @f99("lon") longitude: String?
    ): TransformableListApiResponse<AirportBriefInfo, CommonAirportBriefResponseObj>

    /**
     * Same brief airport list shape as search, built from the user's history instead of a query.
     */
    @ot5(UrlGetAirportsByHistory)
    suspend fun getAirportsByHistory(
        @f99("lat") latitude: String?,
        @f99("lon") longitude: String?
    ): TransformableListApiResponse<AirportBriefInfo, CommonAirportBriefResponseObj>

    /**
     * Results depend on the supplied position, so null coordinates give no location to rank
     * against.
     */
    @ot5(UrlGetAirportsByGeo)
    suspend fun getAirportsByGeo(
        @f99("lat") latitude: String?,
        @f99("lon") longitude: String?
    ): TransformableListApiResponse<AirportBriefInfo, CommonAirportBriefResponseObj>

    @ot5(UrlGetFavoriteAirports)
    suspend fun getFavoritesAirports(
        @f99("lat") latitude: String?,
        @f99("lon") longitude: String?
    ): TransformableListApiResponse<AirportBriefInfo, CommonAirportBriefResponseObj>

    /**
     * The id fills the path placeholder in the URL template.
     */
    @ot5(UrlGetAirportInfo)
    suspend fun getAirportInfo(
        @mt8("id") airportId: Long
    ): TransformableApiResponse<AirportFullInfo, GetAirportInfoResponseObj>

    /**
     * Gates and terminals are fetched separately from the main airport info, each keyed by the
     * same id.
     */
    @ot5(UrlGetAirportGatesInfo)
    suspend fun getAirportGatesInfo(
        @mt8("id") airportId: Long
    ): TransformableListApiResponse<AirportGateInfo, GetAirportGatesInfoResponseObj>

    @ot5(UrlGetAirportTerminalsInfo)
    suspend fun getAirportTerminalsInfo(
        @mt8("id") airportId: Long
    ): TransformableListApiResponse<AirportTerminalInfo, GetAirportTerminalsInfoResponseObj>
}
