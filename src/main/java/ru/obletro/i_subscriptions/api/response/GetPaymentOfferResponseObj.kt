/*
 * Decodes a payment-offer payload and converts it into the domain PaymentOfferInfo. The JSON key
 * offeringID fills offeringId. The referral and affiliation objects may be absent and then default
 * to null. transform() converts each nested object that is present through its own transform() and
 * passes null on for each absent one.
 */
package ru.obletro.i_subscriptions.api.response

import java.time.ZonedDateTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.subscriptions.PaymentOfferInfo

import unnamed.ApiResponse
import unnamed.ZonedDateTimeSerializer

@Serializable
internal class GetPaymentOfferResponseObj(
    @SerialName("offeringID")
    val offeringId: String,
    val referral: ReferralInfoResponse? = null,
    val affiliation: ReferralAffiliationInfoResponse? = null
) : ApiResponse<PaymentOfferInfo> {
    override fun transform(): PaymentOfferInfo =
        PaymentOfferInfo(offeringId, referral?.transform(), affiliation?.transform())

    /**
     * Both fields have no default, so once a referral object appears, a payload missing discount
     * or name fails to decode.
     */
    @Serializable
    class ReferralInfoResponse(
        val discount: String,
        val name: String
    ) : ApiResponse<PaymentOfferInfo.ReferralInfo> {
        override fun transform(): PaymentOfferInfo.ReferralInfo = PaymentOfferInfo.ReferralInfo(discount, name)
    }

    /**
     * endTime is read through ZonedDateTimeSerializer. Neither field has a default, so an
     * affiliation object needs both title and endTime.
     */
    @Serializable
    class ReferralAffiliationInfoResponse(
        val title: String,
        @Serializable(with = ZonedDateTimeSerializer::class)
        val endTime: ZonedDateTime
    ) : ApiResponse<PaymentOfferInfo.AffiliationInfo> {
        override fun transform(): PaymentOfferInfo.AffiliationInfo =
            PaymentOfferInfo.AffiliationInfo(title, endTime)
    }
}
