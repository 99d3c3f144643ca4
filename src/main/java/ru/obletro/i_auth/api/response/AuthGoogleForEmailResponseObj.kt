/*
 * Deserializes the JSON reply of a Google sign-in for email import and maps it to a domain
 * UserFullInfo, building that result only from the nested user profile.
 */
package ru.obletro.i_auth.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.user.UserFullInfo
import ru.obletro.network.common_response.CommonSelfProfileResponseObj
import ru.obletro.network.common_response.CommonUserEmailImportAccountLimitResponseObj
import ru.obletro.network.common_response.CommonUserEmailImportStatusResponseObj

import unnamed.MappableResponse

@Serializable
class AuthGoogleForEmailResponseObj(
    @SerialName("user")
    val user: CommonSelfProfileResponseObj,

    @SerialName("limit")
    val limit: Int?,
    @SerialName("used")
    val used: Int?,

    @SerialName("emails")
    val emails: List<CommonUserEmailImportStatusResponseObj>?,
    @SerialName("flightImportLimit")
    val flightImportLimit: CommonUserEmailImportAccountLimitResponseObj?
) : MappableResponse<UserFullInfo> {

    /**
     * Delegates to the profile's own mapping, so the nullable limit, used, emails and
     * flightImportLimit fields never reach the UserFullInfo result.
     */
    override fun transform() = user.transform()
}
