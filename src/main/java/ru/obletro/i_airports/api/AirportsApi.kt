/*
 * Declares the Retrofit suspend endpoints for airport data, each bound to a path constant from
 * Urls.kt. A call takes either an airport id, which fills the {id} segment, or optional
 * coordinates sent as lat and lon query strings; the search call also takes a query text. Each
 * call returns a transformable wrapper whose type parameters pair a domain type with the
 * serialized response class. The list calls use the list wrapper, and the favorite toggle and the
 * full info call use the single-value wrapper.
 */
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
import retrofit2.http.Query
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.POST

interface AirportsApi {

    /**
     * Sends a POST whose only input is the id in the path, and the domain result type is Boolean.
     */
    @POST(UrlToggleAirportsFavorite)
    suspend fun toggleAirportsFavorite(
        @Path("id") airportId: Long
    ): TransformableApiResponse<Boolean, ToggleAirportsFavoriteResponseObj>

    @GET(UrlSearchForAirports)
    suspend fun searchForAirports(
        @Query("query") query: String,
        @Query("lat") latitude: String?,
        @Query("lon") longitude: String?
    ): TransformableListApiResponse<AirportBriefInfo, CommonAirportBriefResponseObj>

    /**
     * The history, nearest and favorite lists take the same optional coordinates as the search and
     * share its brief response type, but they take no query text.
     */
    @GET(UrlGetAirportsByHistory)
    suspend fun getAirportsByHistory(
        @Query("lat") latitude: String?,
        @Query("lon") longitude: String?
    ): TransformableListApiResponse<AirportBriefInfo, CommonAirportBriefResponseObj>

    @GET(UrlGetAirportsByGeo)
    suspend fun getAirportsByGeo(
        @Query("lat") latitude: String?,
        @Query("lon") longitude: String?
    ): TransformableListApiResponse<AirportBriefInfo, CommonAirportBriefResponseObj>

    @GET(UrlGetFavoriteAirports)
    suspend fun getFavoritesAirports(
        @Query("lat") latitude: String?,
        @Query("lon") longitude: String?
    ): TransformableListApiResponse<AirportBriefInfo, CommonAirportBriefResponseObj>

    /**
     * This is the only call here that returns a single full info object, and its path uses the v5
     * prefix.
     */
    @GET(UrlGetAirportInfo)
    suspend fun getAirportInfo(
        @Path("id") airportId: Long
    ): TransformableApiResponse<AirportFullInfo, GetAirportInfoResponseObj>

    /**
     * Gates and terminals are fetched by the same id but come back as separate lists, each with
     * its own response class.
     */
    @GET(UrlGetAirportGatesInfo)
    suspend fun getAirportGatesInfo(
        @Path("id") airportId: Long
    ): TransformableListApiResponse<AirportGateInfo, GetAirportGatesInfoResponseObj>

    @GET(UrlGetAirportTerminalsInfo)
    suspend fun getAirportTerminalsInfo(
        @Path("id") airportId: Long
    ): TransformableListApiResponse<AirportTerminalInfo, GetAirportTerminalsInfoResponseObj>
}
