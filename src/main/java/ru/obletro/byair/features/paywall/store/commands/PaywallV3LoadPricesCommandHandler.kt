package ru.obletro.byair.features.paywall.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import ru.obletro.i_subscriptions.use_case.GetAppUsersReviewsUseCase
import unnamed.GetAvailablePackagesUseCase
import unnamed.OtherKind
import unnamed.PricesLoadedResult
import unnamed.ReferralParams
import unnamed.RemoteConfigSource
import unnamed.StoreResult
import unnamed.SubscriptionPeriod
import unnamed.runSafeCatching
import unnamed.successOr

internal class PaywallV3LoadPricesCommandHandler(
    private val getAvailablePackagesUseCase: GetAvailablePackagesUseCase,
    private val getAppUsersReviewsUseCase: GetAppUsersReviewsUseCase,
    private val remoteConfigProvider: RemoteConfigSource
) : CommandHandler<PaywallV3StoreCommand.LoadPrices>(PaywallV3StoreCommand.LoadPrices::class) {

    override suspend fun doWork(command: PaywallV3StoreCommand.LoadPrices): Flow<StoreResult> {
        return flow {
            val referralParams = ReferralParams(
                affiliateCode = command.referralCode
            )

            val availablePackagesResult = getAvailablePackagesUseCase.loadAvailablePackages { referralParams }

            // A failed config read counts as referral enabled.
            val isReferralEnabled = remoteConfigProvider.getBoolean(
                "referral_enabled"
            ).successOr(true)

            val packages = availablePackagesResult.successOr(null)
            // Preselects the first package whose kind is not OtherKind, else the first annual one;
            // null when loading failed or neither exists.
            val defaultOfferId = packages?.packages
                ?.firstOrNull { pkg -> pkg.kind !is OtherKind }
                ?.offerId
                ?: packages?.packages
                    ?.firstOrNull { pkg -> pkg.period == SubscriptionPeriod.Annual }
                    ?.offerId

            // Review failures are caught so the prices result is still emitted, with an empty list
            // instead.
            val reviewsResult = runSafeCatching {
                // At most three reviews are kept.
                getAppUsersReviewsUseCase.getReviews().take(3)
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
