/*
 * Loads subscription packages from RevenueCat and turns them into display offers.
 * loadAvailablePackages reads a remote flag that switches on discount-style offers, resolves a
 * referral code when one is given and awaits the Purchases instance. It then bridges the
 * callback-based offerings request into a suspending call. On success it takes the cached offer
 * config map and the current offering's packages and passes them to buildPackageOffers. That
 * method derives each package's price, annual savings, badge and trial, intro or discount offer.
 * Store errors come back as CallFailure values, and other throws resume the coroutine with an
 * exception.
 */
package unnamed

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.models.Period
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import ru.obletro.i_subscriptions.use_case.GetPaymentOfferUseCase
import java.text.NumberFormat
import java.util.Currency
import java.util.concurrent.CancellationException
import kotlin.coroutines.resumeWithException

public class GetAvailablePackagesUseCase(
    private val remoteConfig: RemoteSource2,
    private val logger: DebugLogger,
    private val referralUseCase: ReferralUseCase,
    private val offerConfig: ConcurrentCache,
    private val purchasesProvider: EntitlementFetcher,
) : AbstractFlowOperator<ValueHolder27, CallResult>() {

    companion object {
        private const val PACKAGE_WEEKLY_KEY = "weekly"
        private const val PACKAGE_MONTH_KEY = "monthly"
        private const val PACKAGE_YEAR_KEY = "annually"
        private const val PACKAGE_LIFETIME_KEY = "lifetime"
        private const val BADGE_KEY = "badge"
        private const val OFFER_NAME_KEY = "offerName"
        private const val CONFIG_KEY_ENABLE_RUSSIAN_PAYMENT = "enable_russian_payments"
        private const val MAX_PERCENT = 100

        /**
         * Approximates a period length in days using 30-day months and 365-day years, so 1 MONTH
         * gives 30.0 and 2 WEEK gives 14.0. UNKNOWN gives 0.0.
         */
        private fun Period.Unit.toDays(value: Int) = when (this) {
            Period.Unit.DAY -> value.toDouble()
            Period.Unit.WEEK -> value.toDouble() * 7
            Period.Unit.MONTH -> value.toDouble() * 30
            Period.Unit.YEAR -> value.toDouble() * 365
            Period.Unit.UNKNOWN -> 0.0
        }

        /**
         * Accepts a nested value in either of two forms. A JSONObject is flattened into a map of
         * each key to its value's toString, and an existing Map is returned as is. A missing key
         * or any other type gives null.
         */
        private fun Map<*, *>.getOfferMap(key: String): Map<*, *>? {
            val rawValue = this[key] ?: return null

            return if (rawValue is JSONObject) {
                rawValue.keys().asSequence().associateWith { jsonKey -> rawValue[jsonKey].toString() }
            } else if (rawValue is Map<*, *>) {
                rawValue
            } else {
                null
            }
        }

        /**
         * Maps the store's period unit one to one onto PeriodUnit and keeps the count, so 3 MONTH
         * becomes Month with count 3.
         */
        private fun Period.toBillingPeriod(): SubscriptionPeriod {
            return SubscriptionPeriod(
                type = when (this.unit) {
                    Period.Unit.WEEK -> PeriodUnit.Week
                    Period.Unit.MONTH -> PeriodUnit.Month
                    Period.Unit.YEAR -> PeriodUnit.Year
                    Period.Unit.UNKNOWN -> PeriodUnit.Unknown
                    Period.Unit.DAY -> PeriodUnit.Day
                },
                count = this.value,
            )
        }
    }

    /**
     * Returns one PackageEntry per package, in input order, as an ArrayList. Per-package settings
     * come from the config entry named after the package's type key. The top-level offerName map
     * becomes the badge of any trial, intro or discount offer.
     */
    fun buildPackageOffers(
        config: Map<*, *>,
        shouldAppendDiscount: Boolean,
        packages: List<Package>,
    ): ArrayList<PackageEntry> {
        return packages.map { pkg ->
            val result = pkg.product.defaultOption
            // Package types other than the four known ones fall back to Weekly, so they also read
            // the weekly config settings.
            val packageType = when (pkg.packageType) {
                PackageType.WEEKLY -> SubscriptionPeriod2.Weekly
                PackageType.MONTHLY -> SubscriptionPeriod2.Monthly
                PackageType.ANNUAL -> SubscriptionPeriod2.Annual
                PackageType.LIFETIME -> SubscriptionPeriod2.Lifetime
                else -> SubscriptionPeriod2.Weekly
            }
            val packageTypeValue = when (packageType) {
                SubscriptionPeriod2.Weekly -> PACKAGE_WEEKLY_KEY
                SubscriptionPeriod2.Monthly -> PACKAGE_MONTH_KEY
                SubscriptionPeriod2.Annual -> PACKAGE_YEAR_KEY
                SubscriptionPeriod2.Lifetime -> PACKAGE_LIFETIME_KEY
            }
            // A missing or non-map settings entry becomes an empty map, so the badge lookup below
            // then yields null.
            val packageSettings = config[packageTypeValue] as? Map<*, *> ?: emptyMap<Any, Any>()
            val offerName = config.getOfferMap(OFFER_NAME_KEY)?.let { PriceAmount(it) }

            PackageEntry(
                productId = pkg.product.id,
                type = packageType,
                price = pkg.product.price.formatted,
                discount = if (pkg.packageType == PackageType.ANNUAL) {
                    // Gives the annual savings percent against twelve monthly payments, computed
                    // in micros. For example, a monthly price of 10,000,000 gives a yearPrice of
                    // 120,000,000, and an annual price of 90,000,000 then gives (120−90)/120·100 =
                    // 25. Without a monthly package, or for any non-annual package, the value is
                    // -1.
                    packages.firstOrNull { it.packageType == PackageType.MONTHLY }?.let { month ->
                        val yearPrice = month.product.price.amountMicros * 12.0f
                        DensityUtils.roundToInt(((yearPrice - pkg.product.price.amountMicros) / yearPrice) * MAX_PERCENT)
                    } ?: -1
                } else {
                    -1
                },
                discountText = if (pkg.packageType == PackageType.ANNUAL) {
                    // The twelve-month cost at the monthly rate, formatted with no decimals in the
                    // annual package's currency. For example, 120,000,000 micros formats as 120
                    // units. It is null when there is no monthly package.
                    packages.firstOrNull { it.packageType == PackageType.MONTHLY }?.let { month ->
                        val yearPrice = month.product.price.amountMicros * 12.0f

                        NumberFormat.getCurrencyInstance().apply {
                            maximumFractionDigits = 0
                            currency = Currency.getInstance(pkg.product.price.currencyCode)
                        }.format(yearPrice / 1_000_000)

                    }
                } else {
                    null
                },
                badge = packageSettings.getOfferMap(BADGE_KEY)?.let { PriceAmount(it) },
                offer = if (result == null || result.pricingPhases.isEmpty()) {
                    // A package with no default option, or with no pricing phases, gets no offer.
                    NoOffer
                } else {
                    try {
                        // A free phase takes precedence, and only the days field of its parsed
                        // ISO-8601 period counts. P7D or P1W give 7 days and a TrialOffer, while
                        // P1M parses as one month with 0 days and gives NoOffer.
                        result.freePhase?.let { freePhase ->
                            val trialOfferPeriod = java.time.Period.parse(freePhase.billingPeriod.iso8601)

                            if (trialOfferPeriod.days != 0) {
                                TrialOffer(
                                    days = trialOfferPeriod.days,
                                    badge = offerName,
                                )
                            } else {
                                NoOffer
                            }
                        } ?: if (result.pricingPhases.size == 1) {
                            NoOffer
                        } else {
                            val currentPhase = result.pricingPhases.first()

                            // With the remote flag on, the last phase's price is rescaled to the
                            // first phase's length. Example: the last phase costs 12,000,000
                            // micros per 30 days and the first phase costs 1,000,000 for 7 days.
                            // The rescaled price is 12,000,000·7/30 = 2,800,000, so the discount
                            // is 1,800,000 micros, shown as 2 whole currency units.
                            if (shouldAppendDiscount) {
                                val topPhase = result.pricingPhases.last()
                                val topPhaseDays = topPhase.billingPeriod.unit.toDays(topPhase.billingPeriod.value)
                                val currentPhaseDays =
                                    currentPhase.billingPeriod.unit.toDays(currentPhase.billingPeriod.value)

                                val topPriceMicros = topPhase.price.amountMicros * currentPhaseDays / topPhaseDays
                                val discountMicros = topPriceMicros - currentPhase.price.amountMicros

                                DiscountOffer(
                                    price = currentPhase.price.formatted,
                                    period = currentPhase.billingPeriod.toBillingPeriod(),
                                    badge = offerName,
                                    discount = if (discountMicros > 0.0) {
                                        NumberFormat.getCurrencyInstance().apply {
                                            maximumFractionDigits = 0
                                            currency = Currency.getInstance(currentPhase.price.currencyCode)
                                        }.format((discountMicros / 1_000_000).toFloat())
                                    } else {
                                        null
                                    }
                                )
                            } else {
                                IntroOffer(
                                    currentPhase.price.formatted,
                                    currentPhase.billingPeriod.toBillingPeriod(),
                                    offerName,
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        // Any throw while building this package's offer is logged and turns only
                        // this package's offer into NoOffer, so the rest of the list is still
                        // built. Examples are an unparsable ISO period or an unknown currency
                        // code.
                        logger.logInfo(
                            "GetAvailablePackagesUseCase. parsePackageOffer error=$e. option=$result, offerName=$offerName"
                        )
                        NoOffer
                    }
                }
            )
        }.let { ArrayList(it) }
    }

    override suspend fun loadAvailablePackages(value: ValueHolder27): CallResult? {
        // The flag switches on discount-style offers, and a failed fetch counts as false.
        val shouldAppendDiscount = (remoteConfig as RemoteConfigSource)
            .fetchBoolean(CONFIG_KEY_ENABLE_RUSSIAN_PAYMENT)
            .getOrDefault(false)

        // Only a ReferralCode triggers a referral lookup; NoReferral leaves the outcome null.
        val referralInfoOutcome = when (value.referralSource) {
            is ReferralCode -> {
                referralUseCase.execute(ReferralRequest(value.referralSource.code))
            }
            DeepLinkFactory.NoReferral -> null
        }
        // An InvalidReferralCode failure marks the link invalid, which later empties the welcome
        // content and the offers. Any failure, this one included, leaves referralInfo null through
        // getOrDefault.
        val isInvalidLink = referralInfoOutcome is CallFailure &&
            referralInfoOutcome.error is GetPaymentOfferUseCase.Error.InvalidReferralCode
        val referralInfo = referralInfoOutcome?.getOrDefault(null)
        val referralCode = referralInfo?.referralCode

        val purchases = purchasesProvider.awaitPurchases()

        // Both callbacks resume the continuation with a successful Result. A store error is
        // delivered as a CallFailure value, not as an exception.
        return suspendCancellableCoroutine { continuation ->
            try {
                purchases.getOfferingsWith(
                    onError = { error ->
                        val outcom = when (error.code) {
                            // A store UnknownError maps to UnauthorizedImpulse carrying the
                            // referral code, and every other code maps to UnknownError.
                            PurchasesErrorCode.UnknownError -> UnauthorizedImpulse(referralCode)
                            else -> UnknownError
                        }

                        val errorResult = CallFailure(outcom)
                        continuation.resumeWith(Result.success(errorResult))
                    },
                    onSuccess = { offering ->

                        val config = offerConfig.cached as? Map<*, *>
                            ?: emptyMap<Any, Any>()

                        val buildOffers = buildPackageOffers(
                            config = config,
                            shouldAppendDiscount = shouldAppendDiscount,
                            packages = offering.current?.availablePackages ?: emptyList(),
                        )

                        val data = if (isInvalidLink) {
                            // An invalid referral link yields an empty image, empty texts and no
                            // offers. The referral code is null here because the failed lookup
                            // gave no referral info.
                            PackageFilter(
                                referralCode = referralCode,
                                image = "",
                                title = "",
                                subtitle = "",
                                offers = emptyList(),
                            )
                        } else {
                            // Referral welcome fields take priority. Each missing one falls back
                            // to the config entry of the same name, and to null if that entry is
                            // not a String.
                            PackageFilter(
                                referralCode = referralCode,
                                image = referralInfo?.welcomeImageUrl ?: config["welcomeImageUrl"] as? String,
                                title = referralInfo?.welcomeTitle ?: config["welcomeTitle"] as? String,
                                subtitle = referralInfo?.welcomeSubtitle ?: config["welcomeSubtitle"] as? String,
                                offers = buildOffers,
                            )
                        }

                        val result = SuccessResult3(data)

                        continuation.resumeWith(Result.success(result))
                    }
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that it is not turned into a resumeWithException.
                throw e
            } catch (e: Throwable) {
                // Any other throw while starting the request resumes the coroutine with that
                // exception.
                continuation.resumeWithException(e)
            }
        }
    }
}
