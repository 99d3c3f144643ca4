/*
 * Builds the list of subscription packages for a paywall from RevenueCat offerings. invoke can
 * first turn a referral code into payment-offer info through GetPaymentOfferUseCase. It then wraps
 * the SDK's callback-based getOfferingsWith in a suspend call. On success it uses a qualifying
 * referral or affiliate offering, otherwise the current or default offering, and caches the raw
 * packages. It maps each package to AvailablePackageInfoV2, with prices, sale percent, badge and
 * an offer parsed from pricing phases. Offering metadata supplies slides, an event, badges and
 * offer names, and referral status plus an alternative-payment flag complete the result.
 */
package ru.obletro.i_subscriptions.use_case

import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.SubscriptionOption

import java.text.NumberFormat
import java.util.Currency
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

import kotlin.coroutines.resume
import kotlin.math.roundToInt

import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

import ru.obletro.domain.subscriptions.AvailablePackageEventInfo
import ru.obletro.domain.subscriptions.AvailablePackageEventType
import ru.obletro.domain.subscriptions.AvailablePackageInfoV2
import ru.obletro.domain.subscriptions.AvailablePackagePeriod
import ru.obletro.domain.subscriptions.AvailablePackageSlideInfo
import ru.obletro.domain.subscriptions.AvailablePackageSlideType
import ru.obletro.domain.subscriptions.AvailablePackagesListInfo
import ru.obletro.domain.subscriptions.LocalizedPackageText
import ru.obletro.domain.subscriptions.PaymentOfferInfo
import ru.obletro.i_subscriptions.SubscriptionsSDKProvider

import unnamed.AppLogger
import unnamed.AppLogger2
import unnamed.RemoteConfigProvider
import unnamed.RequestResult
import unnamed.getOrDefault
import unnamed.ApiUseCase

/**
 * Each call reads remote config and the referral offer first, then waits for a getOfferingsWith
 * callback; the only state written outside the returned value is the package list handed to cache.
 */
internal class GetAvailablePackagesUseCase(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val logger: AppLogger2,
    private val getPaymentOfferUseCase: GetPaymentOfferUseCase,
    private val cache: AvailablePackagesCache,
    private val subscriptionsSDKProvider: SubscriptionsSDKProvider,
) : ApiUseCase<GetAvailablePackagesUseCase.Params, AvailablePackagesListInfo>() {
    /**
     * Skip leaves out the payment-offer lookup entirely, while Request runs it even when code is
     * null, so that lookup still decides the referral status.
     */
    sealed interface ReferralCodeRequest {
        class Request(val code: String?) : ReferralCodeRequest
        object Skip : ReferralCodeRequest
    }

    class Params(
        val referralCodeRequest: ReferralCodeRequest
    )

    private companion object {
        const val DefaultOffering = "default_offering_v4"
        const val MicrosPerUnit = 1_000_000
        const val MonthsPerYear = 12F
        const val ApproxDaysPerWeek = 7.0
        const val ApproxDaysPerMonth = 30.0
        const val ApproxDaysPerYear = 365.0
    }

    override suspend operator fun invoke(input: Params): RequestResult<AvailablePackagesListInfo> {
        val resultIsRussianPaymentsEnabled = remoteConfigProvider.getBoolean(
            "enable_russian_payments"
        )

        // A missing config value counts as disabled, so alternative payment stays off unless the
        // flag reads true.
        val enableRussianPayment = resultIsRussianPaymentsEnabled.getOrDefault(false)

        val getOfferResult = when (val referralCodeRequest = input.referralCodeRequest) {
            ReferralCodeRequest.Skip -> null
            is ReferralCodeRequest.Request ->
                getPaymentOfferUseCase(GetPaymentOfferUseCase.Params(referralCodeRequest.code))
        }
        // Only this specific error marks the code invalid; any other outcome leaves this false,
        // and the offering choice then rests on paymentOfferInfo alone.
        val invalidReferralCode = getOfferResult is RequestResult.Failure
                && getOfferResult.error is GetPaymentOfferUseCase.Error.InvalidReferralCode

        // With Skip, getOfferResult is null, so both values are null and only the current or
        // default offering can be chosen.
        val paymentOfferInfo = getOfferResult?.getOrDefault(null)
        val specialOfferId = paymentOfferInfo?.offeringId

        val purchases: Purchases = subscriptionsSDKProvider.provide()

        // Turns the callback API into a suspend result: the error callback and each branch of the
        // success callback resume the continuation once.
        return suspendCancellableCoroutine { continuation ->
            try {
                purchases.getOfferingsWith(
                    onError = { error ->
                        AppLogger.log(logger, "GetAvailablePackagesUseCase. get offerings error=$error")
                        continuation.resume(RequestResult.Failure(RuntimeException(error.message)))
                    },
                    onSuccess = { offers ->
                        val resolved = resolveOffering(offers, specialOfferId, paymentOfferInfo)
                        if (resolved == null) {
                            continuation.resume(RequestResult.Failure(
                                RuntimeException("no available offers")
                            ))
                            // Returning here keeps the success path from resuming the continuation
                            // a second time, which would throw.
                            return@getOfferingsWith
                        }

                        AppLogger.log(logger, "GetAvailablePackagesUseCase. ok. offering=${resolved.offering}")

                        cache.put(resolved.rcPackages)

                        val isRu = resolved.rcPackages.any {
                            // The Russian region is inferred from prices: one package priced in
                            // rubles, with the code compared case-insensitively, is enough.
                            it.product.price.currencyCode.equals(other = "rub", ignoreCase = true)
                        }

                        AppLogger.log(logger, "GetAvailablePackagesUseCase. isRussianRegion=$isRu")

                        val referral = when {
                            // Order matters: an invalid code wins over an unavailable special
                            // offering, and Valid is also returned with both fields null when no
                            // referral was requested.
                            invalidReferralCode -> AvailablePackagesListInfo.Referral.InvalidReferralCode()
                            resolved.isSpecialOfferUnavailable -> AvailablePackagesListInfo.Referral.Unavailable()
                            else -> AvailablePackagesListInfo.Referral.Valid(
                                paymentOfferInfo?.referral,
                                paymentOfferInfo?.affiliation
                            )
                        }

                        val slides: List<AvailablePackageSlideInfo> =
                            fetchSlides(resolved.offering.metadata)

                        AppLogger.log(logger, "GetAvailablePackagesUseCase. slides=${slides.count()}")

                        val info = AvailablePackagesListInfo(
                            event = fetchEvent(resolved.offering.metadata),
                            packages = resolved.packages,
                            slides = slides,
                            allowAlternativePayment = isRu && enableRussianPayment,
                            referral = referral,
                        )

                        continuation.resume(value = RequestResult.Success(info))
                    }
                )
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so the coroutine sees it instead of a Failure result;
                // any other exception thrown while starting the offerings request becomes a
                // Failure.
                throw ex
            } catch (ex: Throwable) {
                continuation.resume(RequestResult.Failure(ex))
            }
        }
    }

    /**
     * rcPackages keeps the SDK packages for caching, packages holds their mapped form in the same
     * order, and isSpecialOfferUnavailable is true when referral or affiliation data existed but
     * the fallback offering was used.
     */
    class ResolvedOffering(
        val offering: Offering,
        val rcPackages: List<Package>,
        val packages: List<AvailablePackageInfoV2>,
        val isSpecialOfferUnavailable: Boolean,
    )

    private fun resolveOffering(
        offers: Offerings,
        offerId: String?,
        offerInfo: PaymentOfferInfo?,
    ): ResolvedOffering? {
        // 1. Special offering only when referral data was provided
        val special = resolveSpecialOffering(offers, offerId, offerInfo)
        if (special != null) return special

        // 2. If referral/affiliation data was given but specific offering is unavailable
        val hasSpecialOfferData = offerInfo?.referral != null || offerInfo?.affiliation != null

        // 3. Fallback to default (current offering or the default offering id)
        val fallback = offers.current ?: offers.getOffering(DefaultOffering) ?: return null
        /**
         * The fallback maps its packages as non-affiliate, so affiliate savings are not computed
         * for it.
         */
        return ResolvedOffering(
            offering = fallback,
            rcPackages = fallback.availablePackages,
            packages = mapPackages(
                packages = fallback.availablePackages,
                metadata = fallback.metadata,
                isAffiliate = false
            ),
            isSpecialOfferUnavailable = hasSpecialOfferData,
        )
    }

    /**
     * Returns null, which sends the caller to the fallback, when there is no referral or
     * affiliation data, no offering id, no offering with that id, or when the mapped packages fail
     * the check for their kind.
     */
    private fun resolveSpecialOffering(
        offers: Offerings,
        offerId: String?,
        offerInfo: PaymentOfferInfo?,
    ): ResolvedOffering? {
        // No referral data → no special offering
        if (offerInfo?.referral == null && offerInfo?.affiliation == null) {
            return null
        }

        if (offerId != null) {
            val offering = offers.getOffering(offerId)
            if (offering != null) {
                // Affiliation takes precedence: when both referral and affiliation are present,
                // the offering is checked and priced as affiliate.
                val isAffiliate = offerInfo?.let { it.affiliation != null } == true
                val phases = offering.availablePackages
                val packages = mapPackages(
                    packages = phases,
                    metadata = offering.metadata,
                    isAffiliate = isAffiliate
                )

                if (isAffiliate) {
                    // Affiliate requires offering to have affiliate packages to be valid
                    if (packages.isEmpty()) return null
                    val hasAffiliatePeriod = packages.any {
                        it.offer is AvailablePackageInfoV2.Offer.AffiliateOffer
                    }
                    if (!hasAffiliatePeriod) return null
                } else {
                    // Referral requires at least one package with an offer
                    if (packages.isEmpty()) return null
                    // With mixed offers this is false, so one Trial or FixedPeriod package is
                    // enough to accept the referral offering.
                    val allOffersAreNone = packages.all {
                        it.offer is AvailablePackageInfoV2.Offer.None
                    }
                    if (allOffersAreNone) return null
                }

                return ResolvedOffering(
                    offering = offering,
                    rcPackages = phases,
                    packages = packages,
                    isSpecialOfferUnavailable = false,
                )
            }
        }

        return null
    }

    // region Private functions
    private fun mapPackages(
        packages: List<Package>,
        metadata: Map<String, Any?>,
        isAffiliate: Boolean
    ): List<AvailablePackageInfoV2> {
        // Each package is mapped on its own, but priceNoSale and salePercent scan the whole list
        // to find the monthly package of the same offering.
        return packages.map { pkg ->
            val option = pkg.product.defaultOption
            val period: AvailablePackagePeriod = mapPeriod(pkg.packageType)
            val packageMetadata = fetchPackageMetadata(metadata, period)
            // The offer name comes from the offering's top-level metadata, so all packages share
            // it, while the badge comes from the period-specific submap.
            val offerName = fetchSpecialOfferName(metadata)
            AvailablePackageInfoV2(
                id = pkg.product.id,
                type = period,
                formattedPrice = pkg.product.price.formatted,
                priceNoSale = calculatePriceNoSale(packages, pkg),
                salePercent = calculateSale(packages, pkg),
                badge = fetchBadge(packageMetadata),
                originalPackage = pkg,
                offer = parsePackageOffer(option, offerName, isAffiliate),
            )
        }
    }

    /**
     * Rough lengths used only to prorate affiliate prices: a month counts as 30 days and a year as
     * 365, so one month is 30/365 of a year.
     */
    private fun approxDays(unit: Period.Unit, value: Int): Double = when (unit) {
        Period.Unit.DAY -> value.toDouble()
        Period.Unit.WEEK -> value * ApproxDaysPerWeek
        Period.Unit.MONTH -> value * ApproxDaysPerMonth
        Period.Unit.YEAR -> value * ApproxDaysPerYear
        Period.Unit.UNKNOWN -> 0.0
    }

    private fun parsePackageOffer(
        option: SubscriptionOption?,
        offerName: LocalizedPackageText?,
        isAffiliate: Boolean,
    ): AvailablePackageInfoV2.Offer {
        // A product without a default option, or whose option has no pricing phases, is shown with
        // no offer.
        if (option == null) return AvailablePackageInfoV2.Offer.None

        // An option without pricing phases carries no offer
        if (option.pricingPhases.isEmpty()) return AvailablePackageInfoV2.Offer.None

        return try {
            val freePhase = option.freePhase
            if (freePhase != null) {
                // Only the days field of the parsed ISO 8601 period is read: P3D gives 3 and P1W
                // gives 7, since java.time turns weeks into days, while P1M parses to months=1,
                // days=0 and so yields None.
                val periodDays = java.time.Period.parse(freePhase.billingPeriod.iso8601).days
                when {
                    periodDays == 0 -> AvailablePackageInfoV2.Offer.None
                    else -> AvailablePackageInfoV2.Offer.Trial(periodDays, offerName)
                }
            } else {
                // A single phase with no free phase is just the regular price, so there is no
                // introductory offer to show.
                if (option.pricingPhases.size == 1) return AvailablePackageInfoV2.Offer.None

                // The first phase is taken as the discounted introductory one; for affiliates the
                // last phase is taken as the regular recurring price.
                val specialPeriod = option.pricingPhases.first()

                if (isAffiliate) {
                    val regularPeriod = option.pricingPhases.last()
                    val specialDays = approxDays(specialPeriod.billingPeriod.unit, specialPeriod.billingPeriod.value)
                    val regularDays = approxDays(regularPeriod.billingPeriod.unit, regularPeriod.billingPeriod.value)
                    // Prorates the regular price to the special phase's length. Example: regular
                    // price 1,200,000,000 micros a year (365 days), special price 50,000,000
                    // micros for one month (30 days): 1.2e9*30/365 ≈ 98,630,137, saving ≈
                    // 48,630,137 micros, which formats as 49 whole units.
                    val affiliatePriceMonth = regularPeriod.price.amountMicros * specialDays / regularDays
                    val saving = affiliatePriceMonth - specialPeriod.price.amountMicros
                    // A zero saving, or a negative one when the special price exceeds the prorated
                    // regular price, leaves savedAmount null.
                    val savingFormatted = if (saving > 0) {
                        val currency = Currency.getInstance(specialPeriod.price.currencyCode)
                        formatPrice(currency, (saving / MicrosPerUnit).toFloat())
                    } else null

                    AvailablePackageInfoV2.Offer.AffiliateOffer(
                        formattedPrice = specialPeriod.price.formatted,
                        period = specialPeriod.billingPeriod,
                        offerName = offerName,
                        savedAmount = savingFormatted,
                    )
                } else {
                    AvailablePackageInfoV2.Offer.FixedPeriod(
                        formattedPrice = specialPeriod.price.formatted,
                        period = specialPeriod.billingPeriod,
                        offerName = offerName
                    )
                }
            }
        } catch (ex: Throwable) {
            // Any error here, such as an unparsable period or an unknown currency code, becomes no
            // offer for this package instead of failing the whole list.
            AppLogger.log(logger, "GetAvailablePackagesUseCase. parsePackageOffer error=$ex. option=$option, offerName=$offerName")
            AvailablePackageInfoV2.Offer.None
        }
    }

    private fun hasSpecialOfferData(offerInfo: PaymentOfferInfo?): Boolean {
        return offerInfo?.referral != null || offerInfo?.affiliation != null
    }

    private fun mapPeriod(period: PackageType): AvailablePackagePeriod {
        // Any other package type, such as CUSTOM or SIX_MONTH, is reported as Weekly.
        return when (period) {
            PackageType.WEEKLY -> AvailablePackagePeriod.Weekly
            PackageType.MONTHLY -> AvailablePackagePeriod.Monthly
            PackageType.ANNUAL -> AvailablePackagePeriod.Annual
            PackageType.LIFETIME -> AvailablePackagePeriod.Lifetime
            else -> AvailablePackagePeriod.Weekly
        }
    }

    /**
     * Returns what an annual buyer would pay as twelve monthly payments, or null for non-annual
     * packages or when no monthly package exists. Example: 9,990,000 micros monthly ×12 =
     * 119,880,000, which divided by 1,000,000 gives 119.88 and formats as 120 in the annual
     * package's currency.
     */
    private fun calculatePriceNoSale(
        packages: List<Package>,
        current: Package
    ): String? {
        if (current.packageType != PackageType.ANNUAL) {
            return null
        }

        val monthly = packages.firstOrNull {
            it.packageType == PackageType.MONTHLY
        } ?: return null

        val priceMicrosPerYear = monthly.product.price.amountMicros * MonthsPerYear
        val currency = Currency.getInstance(current.product.price.currencyCode)

        return formatPrice(
            currency = currency,
            amount = priceMicrosPerYear / MicrosPerUnit
        )
    }

    /**
     * Returns -1 when there is no sale to show. Example: 9.99 monthly gives 119.88 a year; an
     * annual price of 59.99 gives (119.88-59.99)/119.88 ≈ 0.4996, which rounds to 50. An annual
     * package dearer than twelve months gives a negative value.
     */
    private fun calculateSale(
        packages: List<Package>,
        current: Package
    ): Int {
        if (current.packageType != PackageType.ANNUAL) {
            return -1
        }

        val monthly = packages.firstOrNull {
            it.packageType == PackageType.MONTHLY
        } ?: return -1

        val priceMicrosPerYear = monthly.product.price.amountMicros * MonthsPerYear
        val priceDifference = priceMicrosPerYear - current.product.price.amountMicros

        return ((priceDifference / priceMicrosPerYear) * 100F).roundToInt()
    }

    private fun fetchPackageMetadata(
        metadata: Map<String, Any?>,
        period: AvailablePackagePeriod
    ): Map<String, Any?> {
        // Keys are lowercase period names, with annually for Annual; a missing key or a non-map
        // value yields an empty map, so fetchBadge then returns null.
        return (metadata[when (period) {
            AvailablePackagePeriod.Weekly -> "weekly"
            AvailablePackagePeriod.Monthly -> "monthly"
            AvailablePackagePeriod.Annual -> "annually"
            AvailablePackagePeriod.Lifetime -> "lifetime"
        }] as? Map<String, Any?>) ?: mapOf()
    }

    private fun fetchSlides(
        metadata: Map<String, Any?>,
    ): List<AvailablePackageSlideInfo> {
        // Expected shape: slides.android is a list of maps, each with a type; a missing or wrongly
        // typed level gives an empty list.
        val slides = metadata["slides"] as? Map<String, Any?>

        val slidesAndroid = slides?.get("android") as? List<Map<String, Any?>>
            ?: return listOf()

        // An entry with no type is passed as an empty string, and any entry for which fromType
        // returns null is dropped; the others keep their order.
        return slidesAndroid.mapNotNull {
            (it["type"]?.toString() ?: "").let { type ->
                AvailablePackageSlideType.fromType(type)
            }?.let { AvailablePackageSlideInfo(it) }
        }
    }

    private fun fetchEvent(
        metadata: Map<String, Any?>,
    ): AvailablePackageEventInfo? {
        // Only an event whose type is christmas yields a value; a missing event, a missing type or
        // any other type gives null, and a missing text submap gives empty text.
        val event = metadata["event"] as? Map<String, Any?> ?: return null
        val type = event["type"] as String? ?: return null
        return if (type == "christmas") AvailablePackageEventInfo(
            text = LocalizedPackageText(this.getSubMap(event, "text") ?: emptyMap()),
            type = AvailablePackageEventType.Christmas,
        ) else null
    }

    private fun fetchSpecialOfferName(
        metadata: Map<String, Any?>
    ): LocalizedPackageText? {
        return this.getSubMap(metadata, "offerName")?.let { LocalizedPackageText(it) }
    }

    private fun fetchBadge(
        metadata: Map<String, Any?>,
    ): LocalizedPackageText? {
        return this.getSubMap(metadata, "badge")?.let { LocalizedPackageText(it) }
    }

    /**
     * Metadata values may arrive as JSONObject or as already decoded maps, and both become
     * String-keyed maps while anything else gives null; the Map cast is unchecked, so entry types
     * are not verified here.
     */
    private fun getSubMap(
        metadata: Map<String, Any?>,
        key: String,
    ): Map<String, String>? {
        val value = metadata[key] ?: return null
        return if (value is JSONObject) {
            value.toMap()
        } else if (value is Map<*, *>) {
            value as? Map<String, String>
        } else {
            null
        }
    }

    /**
     * Every value is turned into a string with toString, so numbers and nested objects become
     * their text form, and key order follows keys() iteration.
     */
    private fun JSONObject.toMap(): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        keys().forEach { key ->
            map[key] = get(key).toString()
        }
        return map
    }

    private fun formatPrice(
        currency: Currency,
        amount: Float
    ): String {
        // Uses the default locale for symbol placement and separators with the given currency, and
        // drops fractions, so amounts show as whole units.
        val formatter = NumberFormat.getCurrencyInstance().apply {
            maximumFractionDigits = 0
            this.currency = currency
        }

        return formatter.format(amount)
    }
    // endregion
}
