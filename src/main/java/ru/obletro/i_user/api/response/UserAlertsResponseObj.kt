/*
 * Decodes a user alerts response, whose compensation count is nested under profile, and flattens
 * it into UserAlertsInfo.
 */
package ru.obletro.i_user.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserAlertsInfo
import unnamed.MappableResponse

@Serializable
class UserAlertsResponseObj(
    val profile: ProfileObj,
    @SerialName("tabCount")
    val tabCounter: Int,
) : MappableResponse<UserAlertsInfo> {

    /**
     * The count is read from profile, so the resulting UserAlertsInfo carries no nested object.
     */
    override fun transform() = UserAlertsInfo(
        compensations = profile.compensations,
        tabCounter = tabCounter,
    )

    @Serializable
    class ProfileObj(
        val compensations: Int,
    )

}
