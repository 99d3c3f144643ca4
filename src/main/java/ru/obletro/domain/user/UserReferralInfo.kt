package ru.obletro.domain.user

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

/**
 * The user's referral programme: the discount a friend gets, the miles each referral earns, the
 * user's code and link, how many joined, the miles balance and the referrals themselves.
 */
@Serializable
data class UserReferralInfo(
    val discountPercent: String,
    val milesReward: Int,
    val code: String,
    val link: String? = null,
    val count: Int,
    val milesBalance: Int,
    val referrals: List<Item>,
) {
    @Serializable
    data class Item(
        val name: String,
        @Serializable(with = DomainZonedDateTimeSerializer::class)
        val date: ZonedDateTime,
        val earnedMiles: Int,
        val refunded: Boolean,
    )
}
