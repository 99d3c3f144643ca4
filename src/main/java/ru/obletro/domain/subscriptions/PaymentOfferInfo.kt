/*
 * Holds payment offer details for kotlinx serialization, where the offering id, referral and
 * affiliation may each be null.
 */
package ru.obletro.domain.subscriptions

import java.time.ZonedDateTime

import kotlinx.serialization.Serializable

import ru.obletro.domain.serializer.DomainZonedDateTimeSerializer

@Serializable
data class PaymentOfferInfo(
    val offeringId: String?,
    val referral: ReferralInfo?,
    val affiliation: AffiliationInfo?,
) {
    @Serializable
    data class ReferralInfo(
        val discount: String,
        val name: String,
    )

    /**
     * kotlinx serialization has no built-in serializer for ZonedDateTime, so the date field names
     * DomainZonedDateTimeSerializer explicitly.
     */
    @Serializable
    data class AffiliationInfo(
        val title: String,
        @Serializable(with = DomainZonedDateTimeSerializer::class)
        val date: ZonedDateTime,
    )
}
