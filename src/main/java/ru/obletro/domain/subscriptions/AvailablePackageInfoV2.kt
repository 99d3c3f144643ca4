/*
 * Holds one subscription package as it is offered: its period, formatted price, sale percent,
 * price before sale, optional badge, the RevenueCat Package it wraps, and its introductory offer.
 * Offer is a sealed set of four cases, and hasTrial reads it.
 */
package ru.obletro.domain.subscriptions

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.Period

data class AvailablePackageInfoV2(
    val id: String,
    val type: AvailablePackagePeriod,
    val formattedPrice: String,
    val salePercent: Int,
    val priceNoSale: String?,
    val badge: LocalizedPackageText?,
    val originalPackage: Package,
    val offer: Offer,
) {

    /**
     * Computed from offer on each read, so it is true only for the Trial case.
     */
    val hasTrial get() = offer is Offer.Trial

    /**
     * Because it is sealed, a when over offer can cover None, FixedPeriod, AffiliateOffer and
     * Trial without an else branch.
     */
    sealed interface Offer {

        object None : Offer

        data class FixedPeriod(
            val formattedPrice: String,
            val period: Period,
            val offerName: LocalizedPackageText?,
        ) : Offer

        data class AffiliateOffer(
            val formattedPrice: String,
            val period: Period,
            val offerName: LocalizedPackageText?,
            val savedAmount: String?,
        ) : Offer

        data class Trial(
            val days: Int,
            val offerName: LocalizedPackageText?,
        ) : Offer
    }
}
