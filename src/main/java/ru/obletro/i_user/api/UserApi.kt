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
import okhttp3.MultipartBody as ck8
import retrofit2.http.POST as eu7
import retrofit2.http.PUT as mq7
import retrofit2.http.Body as s61
import retrofit2.http.Path as uv7
import retrofit2.http.GET as x55
import retrofit2.http.DELETE as yn2

/**
 * HTTP endpoints for the user profile, referrals, emails, currencies, compensation flights, alerts
 * and the MCP URL; paths come from the Url constants.
 */
interface UserApi {

    /**
     * setEmail returns the full self profile, so callers get the updated profile without a second
     * fetch.
     */
    @mq7(UrlSetEmail)
    suspend fun setEmail(@s61 body: SetEmailRequest): TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj>

    @x55(UrlGetSelfProfile)
    suspend fun getSelfProfile(): TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj>

    /**
     * deleteProfile still returns a profile body in the common self profile shape.
     */
    @yn2(UrlDeleteProfile)
    suspend fun deleteProfile(): TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj>

    /**
     * Claiming a reward returns the whole rewards state, in the same type as
     * getUserReferralRewards.
     */
    @eu7(UrlClaimReferralReward)
    suspend fun claimReferralReward(@s61 body: ClaimReferralRewardRequest): TransformableApiResponse<UserReferralRewardsInfo, UserReferralRewardsResponseObj>

    @x55(UrlGetUserReferralRewards)
    suspend fun getUserReferralRewards(): TransformableApiResponse<UserReferralRewardsInfo, UserReferralRewardsResponseObj>

    @mq7(UrlUpdateUserReferralLink)
    suspend fun updateUserReferralLink(@s61 body: UpdateUserReferralLinkRequest): TransformableApiResponse<UserReferralInfo, UserReferralResponseObj>

    @x55(UrlGetUserReferral)
    suspend fun getUserReferralInfo(): TransformableApiResponse<UserReferralInfo, UserReferralResponseObj>

    /**
     * The body is typed as ck8, not as a dedicated request class like the other calls.
     */
    @mq7(UrlUpdateProfile)
    suspend fun updateProfile(
        @s61
        body: ck8
    ): TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj>

    /**
     * No return type: only success or failure of the call matters here.
     */
    @eu7(UrlExportUserData)
    suspend fun exportUserFlightsData(@s61 body: ExportUserFlightsDataRequest)

    @x55(UrlGetUserEmailsImportStatus)
    suspend fun getUserEmailsImportStatus(): TransformableApiResponse<UserEmailsListImportStatusInfo, GetUserEmailsImportStatusResponseObj>

    /**
     * emailId fills {emailId} in the path; the reply is the updated import status list, so no
     * refetch is needed.
     */
    @yn2(UrlDeleteUserEmail)
    suspend fun deleteUserEmail(@uv7("emailId") emailId: Int): TransformableApiResponse<UserEmailsListImportStatusInfo, GetUserEmailsImportStatusResponseObj>

    /**
     * No return type, unlike deleteUserEmail; the caller has to refetch the status to see the
     * change.
     */
    @mq7(UrlUpdateUserEmailPurpose)
    suspend fun updateAutoEmailPurpose(
        @uv7("emailId") emailId: Int,
        @s61 body: UpdateAutoEmailPurposeRequest
    )

    @x55(UrlGetUserEmailForwardStatus)
    suspend fun getUserEmailForwardStatus(): TransformableApiResponse<UserEmailForwardStatusInfo, UserEmailForwardStatusResponseObj>

    /**
     * Only list-shaped response here, so it uses TransformableListApiResponse.
     */
    @x55(UrlGetCurrencies)
    suspend fun getCurrencies(): TransformableListApiResponse<CurrencyInfo, CommonCurrencyResponseObj>

    @x55(UrlGetCompensationFlights)
    suspend fun getCompensationFlights(): TransformableApiResponse<CompensationFlightInfo, CompensationFlightsResponseObj>

    /**
     * Claim and unclaim share one id request body and return the refreshed compensation flight
     * info.
     */
    @eu7(UrlClaimCompensationFlights)
    suspend fun claimCompensationFlights(@s61 body: CompensationFlightsIdsRequest): TransformableApiResponse<CompensationFlightInfo, CompensationFlightsResponseObj>

    @eu7(UrlUnclaimCompensationFlights)
    suspend fun unclaimCompensationFlights(@s61 body: CompensationFlightsIdsRequest): TransformableApiResponse<CompensationFlightInfo, CompensationFlightsResponseObj>

    @x55(UrlGetUserAlerts)
    suspend fun getUserAlerts(): TransformableApiResponse<UserAlertsInfo, UserAlertsResponseObj>

    @x55(UrlGetUserMcpUrl)
    suspend fun getUserMcpUrl(): TransformableApiResponse<UserMcpUrlInfo, UserMcpUrlResponseObj>

    /**
     * Rotation returns the new MCP URL info in the same shape as getUserMcpUrl.
     */
    @eu7(UrlRotateUserMcpUrl)
    suspend fun rotateUserMcpUrl(): TransformableApiResponse<UserMcpUrlInfo, UserMcpUrlResponseObj>
}
