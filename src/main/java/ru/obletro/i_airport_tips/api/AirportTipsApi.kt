/*
 * Retrofit service for airport tips: creating, listing by airport and optional category, rating,
 * listing the user's own, and deleting. Paths come from the constants in Urls.kt, with each @Path
 * value filling the matching brace placeholder.
 */
package ru.obletro.i_airport_tips.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obletro.domain.airport.tips.AirportTipInfo
import ru.obletro.i_airport_tips.api.request.RateAirportTipRequest
import ru.obletro.network.common_response.CommonAirportTipResponseObj
import ru.obletro.network.response.TransformableListApiResponse
import okhttp3.MultipartBody

interface AirportTipsApi {

    /**
     * The body type MultipartBody is passed through as given; no response body is read.
     */
    @POST(UrlCreateAirportTip)
    suspend fun createAirportTip(
        @Path("id") airportId: Long,
        @Body body: MultipartBody,
    )

    /**
     * A null category makes Retrofit omit the query parameter entirely rather than send an empty
     * value.
     */
    @GET(UrlGetAirportTips)
    suspend fun getAirportTips(
        @Path("id") airportId: Long,
        @Query("category") category: String?,
    ): TransformableListApiResponse<AirportTipInfo, CommonAirportTipResponseObj>

    /**
     * Returns Unit, so the response body is discarded; a non-2xx status reaches the caller as an
     * HttpException.
     */
    @PUT(UrlRateTip)
    suspend fun rateTip(
        @Path("tipId") tipId: Long,
        @Body body: RateAirportTipRequest,
    )

    @GET(UrlGetUserTips)
    suspend fun getUserTips(): TransformableListApiResponse<AirportTipInfo, CommonAirportTipResponseObj>

    @DELETE(UrlDeleteUserTip)
    suspend fun deleteUserTips(
        @Path("id") tipId: Long
    )
}
