/*
 * Loads paywall prices by requesting packages with the command's referral code, reading a remote
 * referral flag, picking an initial offer and fetching up to three reviews, then emits them
 * together as one PricesLoadedResult.
 */
package ru.obletro.byair.features.paywall.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import ru.obletro.i_subscriptions.use_case.GetAppUsersReviewsUseCase
import ru.obletro.i_subscriptions.use_case.GetAvailablePackagesUseCase
import ru.obletro.domain.subscriptions.AvailablePackageInfoV2.Offer.None as OtherKind
import unnamed.PricesLoadedResult
import ru.obletro.i_subscriptions.use_case.GetAvailablePackagesUseCase.Params as ReferralParams
import unnamed.RemoteConfigProvider as RemoteConfigSource
import unnamed.ResultAction as StoreResult
import ru.obletro.domain.subscriptions.AvailablePackagePeriod as SubscriptionPeriod
import unnamed.map
import unnamed.getOrDefault as successOr

internal class PaywallV3LoadPricesCommandHandler(
    private val getAvailablePackagesUseCase: GetAvailablePackagesUseCase,
    private val getAppUsersReviewsUseCase: GetAppUsersReviewsUseCase,
    private val remoteConfigProvider: RemoteConfigSource
) : CommandHandler<PaywallV3StoreCommand.LoadPrices>(PaywallV3StoreCommand.LoadPrices::class) {

    override suspend fun doWork(command: PaywallV3StoreCommand.LoadPrices): Flow<StoreResult> {
        return flow {
            val referralParams = ReferralParams(
                referralCodeRequest = GetAvailablePackagesUseCase.ReferralCodeRequest.Request(command.referralCode)
            )

            val availablePackagesResult = getAvailablePackagesUseCase(referralParams)

            // The flag falls back to true when the config read does not succeed.
            val isReferralEnabled = remoteConfigProvider.getBoolean(
                "referral_enabled"
            ).successOr(true)

            // A failed package load yields null here, which leaves the initial offer null, while
            // the raw result is still passed on below.
            val packages = availablePackagesResult.successOr(null)
            // Prefers the first package whose offer is not the None kind; otherwise it takes the
            // first annual package, and otherwise null.
            val defaultOfferId = packages?.packages
                ?.firstOrNull { pkg -> pkg.offer !is OtherKind }
                ?.id
                ?: packages?.packages
                    ?.firstOrNull { pkg -> pkg.type == SubscriptionPeriod.Annual }
                    ?.id

            // Reviews are trimmed to the first three, and a failed fetch becomes an empty list
            // rather than stopping the emit.
            val reviewsResult = getAppUsersReviewsUseCase().map { reviews ->
                reviews.take(3)
            }

            val reviews = reviewsResult.successOr(emptyList())

            emit(
                PricesLoadedResult(
                    packagesResult = availablePackagesResult,
                    reviews = reviews,
                    initialOfferId = defaultOfferId,
                    isReferralEnabled = isReferralEnabled
                )
            )
        }
    }
}
