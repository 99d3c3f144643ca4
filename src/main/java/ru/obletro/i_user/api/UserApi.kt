/*
 * Declares the user-account HTTP calls that Retrofit turns into a client: profile, newsletter
 * email, referral rewards and link, imported emails, currencies, compensation flights, alerts and
 * the MCP URL key. Each method is suspend, so it must be called from a coroutine, and each path
 * comes from the constants in UrlsKt. Most calls return a TransformableApiResponse that pairs a
 * domain type with the response object the server sends, and currencies use the list variant.
 */
package ru.obletro.i_user.api

import ru.obletro.domain.user.CompensationFlightInfo
import ru.obletro.domain.user.CurrencyInfo
import ru.obletro.domain.user.UserAlertsInfo
import ru.obletro.domain.user.UserEmailForwardStatusInfo
import ru.obletro.domain.user.UserEmailsListImportStatusInfo
import ru.obletro.domain.user.UserFullInfo
import ru.obletro.domain.user.UserMcpUrlInfo
import ru.obletro.domain.user.UserReferralInfo
import ru.obletro.domain.user.UserReferralRewardsInfo
import ru.obletro.i_user.api.request.ClaimReferralRewardRequest
import ru.obletro.i_user.api.request.CompensationFlightsIdsRequest
import ru.obletro.i_user.api.request.ExportUserFlightsDataRequest
import ru.obletro.i_user.api.request.SetEmailRequest
import ru.obletro.i_user.api.request.UpdateAutoEmailPurposeRequest
import ru.obletro.i_user.api.request.UpdateUserReferralLinkRequest
import ru.obletro.i_user.api.response.CompensationFlightsResponseObj
import ru.obletro.i_user.api.response.GetUserEmailsImportStatusResponseObj
import ru.obletro.i_user.api.response.UserAlertsResponseObj
import ru.obletro.i_user.api.response.UserEmailForwardStatusResponseObj
import ru.obletro.i_user.api.response.UserMcpUrlResponseObj
import ru.obletro.i_user.api.response.UserReferralResponseObj
import ru.obletro.i_user.api.response.UserReferralRewardsResponseObj
import ru.obletro.network.common_response.CommonCurrencyResponseObj
import ru.obletro.network.common_response.CommonSelfProfileResponseObj
import ru.obletro.network.response.TransformableApiResponse
import ru.obletro.network.response.TransformableListApiResponse
import okhttp3.MultipartBody
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.DELETE

interface UserApi {

    /**
     * Sets the newsletter email with a PUT and answers with the same profile type as
     * getSelfProfile.
     */
    @PUT(UrlSetEmail)
    suspend fun setEmail(@Body body: SetEmailRequest): TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj>

    @GET(UrlGetSelfProfile)
    suspend fun getSelfProfile(): TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj>

    /**
     * Deleting the profile still expects a profile body back.
     */
    @DELETE(UrlDeleteProfile)
    suspend fun deleteProfile(): TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj>

    /**
     * Claiming uses the same response type as getUserReferralRewards.
     */
    @POST(UrlClaimReferralReward)
    suspend fun claimReferralReward(@Body body: ClaimReferralRewardRequest): TransformableApiResponse<UserReferralRewardsInfo, UserReferralRewardsResponseObj>

    @GET(UrlGetUserReferralRewards)
    suspend fun getUserReferralRewards(): TransformableApiResponse<UserReferralRewardsInfo, UserReferralRewardsResponseObj>

    /**
     * Updating the referral link answers with the same referral type as getUserReferralInfo.
     */
    @PUT(UrlUpdateUserReferralLink)
    suspend fun updateUserReferralLink(@Body body: UpdateUserReferralLinkRequest): TransformableApiResponse<UserReferralInfo, UserReferralResponseObj>

    @GET(UrlGetUserReferral)
    suspend fun getUserReferralInfo(): TransformableApiResponse<UserReferralInfo, UserReferralResponseObj>

    /**
     * The body is typed as MultipartBody, not as a dedicated request class like the other calls.
     */
    @PUT(UrlUpdateProfile)
    suspend fun updateProfile(
        @Body
        body: MultipartBody
    ): TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj>

    /**
     * This call declares no return type, so the suspend call yields Unit. With Retrofit, a non-2xx
     * reply throws HttpException instead of returning.
     */
    @POST(UrlExportUserData)
    suspend fun exportUserFlightsData(@Body body: ExportUserFlightsDataRequest)

    @GET(UrlGetUserEmailsImportStatus)
    suspend fun getUserEmailsImportStatus(): TransformableApiResponse<UserEmailsListImportStatusInfo, GetUserEmailsImportStatusResponseObj>

    /**
     * The id of the email to drop goes in the path, and the reply has the same import-status type
     * as getUserEmailsImportStatus.
     */
    @DELETE(UrlDeleteUserEmail)
    suspend fun deleteUserEmail(@Path("emailId") emailId: Int): TransformableApiResponse<UserEmailsListImportStatusInfo, GetUserEmailsImportStatusResponseObj>

    /**
     * This call also returns Unit. The email id goes in the path and the new purpose goes in the
     * body.
     */
    @PUT(UrlUpdateUserEmailPurpose)
    suspend fun updateAutoEmailPurpose(
        @Path("emailId") emailId: Int,
        @Body body: UpdateAutoEmailPurposeRequest
    )

    @GET(UrlGetUserEmailForwardStatus)
    suspend fun getUserEmailForwardStatus(): TransformableApiResponse<UserEmailForwardStatusInfo, UserEmailForwardStatusResponseObj>

    /**
     * This is the only call here that uses the list response wrapper.
     */
    @GET(UrlGetCurrencies)
    suspend fun getCurrencies(): TransformableListApiResponse<CurrencyInfo, CommonCurrencyResponseObj>

    @GET(UrlGetCompensationFlights)
    suspend fun getCompensationFlights(): TransformableApiResponse<CompensationFlightInfo, CompensationFlightsResponseObj>

    /**
     * Claim and unclaim send the same id request body and share the response type of
     * getCompensationFlights.
     */
    @POST(UrlClaimCompensationFlights)
    suspend fun claimCompensationFlights(@Body body: CompensationFlightsIdsRequest): TransformableApiResponse<CompensationFlightInfo, CompensationFlightsResponseObj>

    @POST(UrlUnclaimCompensationFlights)
    suspend fun unclaimCompensationFlights(@Body body: CompensationFlightsIdsRequest): TransformableApiResponse<CompensationFlightInfo, CompensationFlightsResponseObj>

    @GET(UrlGetUserAlerts)
    suspend fun getUserAlerts(): TransformableApiResponse<UserAlertsInfo, UserAlertsResponseObj>

    @GET(UrlGetUserMcpUrl)
    suspend fun getUserMcpUrl(): TransformableApiResponse<UserMcpUrlInfo, UserMcpUrlResponseObj>

    /**
     * Rotation is a POST without a body and answers with the same MCP URL type as getUserMcpUrl.
     */
    @POST(UrlRotateUserMcpUrl)
    suspend fun rotateUserMcpUrl(): TransformableApiResponse<UserMcpUrlInfo, UserMcpUrlResponseObj>
}
