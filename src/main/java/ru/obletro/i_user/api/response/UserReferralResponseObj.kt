/*
 * Holds the deserialized referral response and turns it into the domain UserReferralInfo, with
 * each nested referral item becoming a UserReferralInfo.Item through its own transform.
 */
package ru.obletro.i_user.api.response

import java.time.ZonedDateTime

import kotlinx.serialization.Serializable

import ru.obletro.domain.user.UserReferralInfo

import unnamed.MappableResponse
import unnamed.ZonedDateTimeSerializer
import unnamed.map as transformAll

@Serializable
class UserReferralResponseObj(
    val discount: String,
    val milesReward: Int,
    val code: String,
    val link: String?,
    val count: Int,
    val milesBalance: Int,
    val referrals: List<ReferralItemResponseObj>?
) : MappableResponse<UserReferralInfo> {

    /**
     * Arguments go in by position, so their order must match the UserReferralInfo constructor; the
     * nullable referrals list goes as it is to the imported map extension.
     */
    override fun transform(): UserReferralInfo =
        UserReferralInfo(discount, milesReward, code, link, count, milesBalance, referrals.transformAll())

    /**
     * Each item's date is read through ZonedDateTimeSerializer, since kotlinx.serialization has no
     * built-in serializer for ZonedDateTime.
     */
    @Serializable
    class ReferralItemResponseObj(
        val name: String,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val date: ZonedDateTime,
        val earnedMiles: Int,
        val refunded: Boolean
    ) : MappableResponse<UserReferralInfo.Item> {

        override fun transform(): UserReferralInfo.Item =
            UserReferralInfo.Item(name, date, earnedMiles, refunded)
    }
}
