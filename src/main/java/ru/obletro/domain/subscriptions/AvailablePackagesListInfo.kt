/*
 * Bundles a list of available packages with an optional event, slides, an alternative-payment flag
 * and the outcome of a referral code.
 */
package ru.obletro.domain.subscriptions

data class AvailablePackagesListInfo(
    val event: AvailablePackageEventInfo?,
    val packages: List<AvailablePackageInfoV2>,
    val slides: List<AvailablePackageSlideInfo>,
    val allowAlternativePayment: Boolean,
    val referral: Referral
) {
    /**
     * Every case exposes the same two nullable infos, and only Valid can carry non-null values
     * because the other two always hold null, so callers can read them without checking the case.
     */
    sealed interface Referral {
        val referralInfo: PaymentOfferInfo.ReferralInfo?
        val affiliateInfo: PaymentOfferInfo.AffiliationInfo?

        class InvalidReferralCode : Referral {
            override val affiliateInfo: PaymentOfferInfo.AffiliationInfo? = null
            override val referralInfo: PaymentOfferInfo.ReferralInfo? = null
        }

        class Valid(
            override val referralInfo: PaymentOfferInfo.ReferralInfo?,
            override val affiliateInfo: PaymentOfferInfo.AffiliationInfo?
        ) : Referral

        /** The code was taken, but its special offering is not on sale: the default packages load. */
        class Unavailable : Referral {
            override val affiliateInfo: PaymentOfferInfo.AffiliationInfo? = null
            override val referralInfo: PaymentOfferInfo.ReferralInfo? = null
        }
    }
}

const val PackageNoSale = -1
