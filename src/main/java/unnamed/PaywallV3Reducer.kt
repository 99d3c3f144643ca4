package unnamed

import ru.obletro.byair.features.paywall.sub_features.benefits.RouteToSubscriptionsBenefits
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.paywall.data.PaywallV3StateBuilder
import ru.obletro.byair.features.paywall.store.commands.PaywallV3StoreCommand
import ru.obletro.domain.subscriptions.AppUserReviewInfo
import ru.obletro.domain.subscriptions.AvailablePackageInfoV2
import ru.obletro.domain.subscriptions.AvailablePackagesListInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_subscriptions.use_case.start_purchase.delegate.StartPurchaseFlowDelegate

/**
 * The paywall v3 store's reducer (PaywallV3StoreUpdate is the other version's): it keeps the
 * loaded packages, the selected one and the purchase's progress as fields and rebuilds the screen
 * from them. Only the purchase flow's success (RevenueCat's answer) ends the paywall as bought.
 */
class PaywallV3Reducer(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val stateBuilder: PaywallV3StateBuilder,
) : BaseAnalyticsViewModel<PaywallState, StoreAction, PaywallV3StoreCommand, PaywallV3OutEvent>(
    appScope,
    analyticsTrackerUseCase
) {
    private var packages: AvailablePackagesListInfo? = null
    private var selectedId: String? = null
    private var reviews: List<AppUserReviewInfo> = emptyList()
    private var referralCode: String? = null
    private var isReferralEnabled = false
    private var timerText: String? = null
    private var purchaseInProgress = false
    private var isExiting = false

    override fun ReducerScope.handleEvent(event: StoreAction) {
        when (event) {
            is PaywallV3Event -> handleUserEvent(event)
            is PricesLoadedResult -> handlePricesLoaded(event)
            is PromoResult -> {
                timerText = event.value
                publishState()
            }
            // The exit delay after a purchase is over: the sheet hides, then closes.
            is NoOpImpl -> sendEffects(PaywallV3OutEvent.Close(true))
            is RouteActionPair -> handlePurchaseResult(event.source, event.target)
        }
    }

    private fun ReducerScope.handleUserEvent(event: PaywallV3Event) {
        when (event) {
            is PaywallV3InitCommand -> {
                referralCode = event.config
                sendCommands(
                    PaywallV3StoreCommand.LoadPrices(referralCode),
                    PaywallV3StoreCommand.UpdatePaywallShownTimes(),
                )
            }
            is PaywallV3Event.Close -> sendEffects(PaywallV3OutEvent.Close(false))
            is PaywallV3Event.Dismiss -> sendEffects(PaywallV3OutEvent.Close(true))
            is PaywallV3Event.Retry -> {
                // The error is dropped while the prices load again.
                state = PaywallState.Idle
                sendCommands(PaywallV3StoreCommand.LoadPrices(referralCode))
            }
            is PaywallV3Event.PlanSelected -> {
                selectedId = event.id
                publishState()
            }
            is PaywallV3Event.Purchase -> startPurchase(false)
            is PaywallV3Event.AlternativePurchase -> startPurchase(true)
            is PaywallV3Event.BenefitSelected -> {
                val slides = packages?.slides ?: return
                // A slide not in the list opens the first one.
                sendEffects(PaywallV3OutEvent.OpenBenefits(slides.indexOf(event.slide).coerceAtLeast(0), slides))
            }
            is PaywallV3Event.BenefitsResult -> {
                if (event.result is RouteToSubscriptionsBenefits.Result.Continue) startPurchase(false)
            }
            is PaywallV3Event.ReferralCodeClicked -> sendEffects(PaywallV3OutEvent.ShowReferralCodeInput())
            is PaywallV3Event.TermsClicked -> sendEffects(PaywallV3OutEvent.OpenPrivacyPolicy())
            is PaywallV3Event.ReferralCodeEntered -> {
                referralCode = event.code
                state = PaywallState.Idle
                sendCommands(PaywallV3StoreCommand.LoadPrices(referralCode))
            }
        }
    }

    private fun ReducerScope.handlePricesLoaded(result: PricesLoadedResult) {
        when (val loaded = result.packagesResult) {
            is RequestResult.Failure -> {
                state = stateBuilder.error()
                sendEffects(PaywallV3OutEvent.ShowError(loaded.throwable))
            }
            is RequestResult.Success -> {
                val info = loaded.data
                // The selection survives a reload only if the new packages still hold it.
                if (info.packages.none { it.id == selectedId }) {
                    selectedId = result.initialOfferId
                }
                packages = info
                reviews = result.reviews
                isReferralEnabled = result.isReferralEnabled
                // A fresh load clears the countdown of the offer before it.
                timerText = null
                publishState()
                info.referral.affiliateInfo?.let {
                    sendCommands(PaywallV3StoreCommand.StartAffiliateTimer(it.date))
                }
                when (info.referral) {
                    is AvailablePackagesListInfo.Referral.InvalidReferralCode -> {
                        if (referralCode != null) sendEffects(PaywallV3OutEvent.ShowReferralCodeInputAgain())
                    }
                    is AvailablePackagesListInfo.Referral.Valid -> {
                        if (referralCode != null) sendEffects(PaywallV3OutEvent.SendContentAction())
                    }
                    // The code's offering is not on sale: the default packages show, and the code is not asked again.
                    is AvailablePackagesListInfo.Referral.Unavailable -> Unit
                }
            }
        }
    }

    /**
     * Buys the selected package; nothing happens before the prices are loaded, while no package
     * is selected, while a purchase runs or once one is done.
     */
    private fun ReducerScope.startPurchase(alternative: Boolean) {
        if (purchaseInProgress || isExiting) return
        val selected = packages?.packages?.firstOrNull { it.id == selectedId } ?: return
        purchaseInProgress = true
        publishState()
        sendCommands(PaywallV3StoreCommand.StartPaymentFlow(selected, alternative))
        trackEvents(PaywallSubscribeEvent(selected.type))
    }

    private fun ReducerScope.handlePurchaseResult(result: RequestResult<*>, bought: AvailablePackageInfoV2) {
        purchaseInProgress = false
        when (result) {
            is RequestResult.Failure -> {
                val error = result.throwable
                if (error is StartPurchaseFlowDelegate.Error.StartAlternativeFlow) {
                    // The alternative payment goes on in its page.
                    publishState()
                    sendEffects(PaywallV3OutEvent.OpenUrl(error.paymentUrl))
                } else {
                    publishState()
                    sendEffects(PaywallV3OutEvent.PurchaseFailed(error))
                }
            }
            is RequestResult.Success -> {
                // Bought: the buttons are off and the confetti shows for the exit's delay.
                isExiting = true
                trackEvents(PaywallSubscribeSuccessEvent(bought.type, bought.hasTrial, referralCode != null))
                publishState()
                sendCommands(PaywallV3StoreCommand.ExitWithDelay(3000L))
            }
        }
    }

    // Does nothing until the packages are loaded.
    private fun ReducerScope.publishState() {
        val info = packages ?: return
        state = stateBuilder.build(info, selectedId, reviews, timerText, isReferralEnabled, purchaseInProgress, isExiting)
    }
}
