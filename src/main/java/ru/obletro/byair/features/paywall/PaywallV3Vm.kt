/*
 * Drives the paywall view model. The base class starts from PaywallV3State.Idle with the given
 * deps and store. View events from the UI are mapped to domain events and dispatched. Out events
 * arrive in handleEffect, which turns them into navigation, dialogs, URL openings, destination
 * events for the UI or error handling. init registers three request keys, starts a loop that hands
 * navigation results to RequestResultCollector, and dispatches an init command built from
 * params.extra. The collector dispatches back into this vm and uses its supportChatManager and
 * handleError.
 */
package ru.obletro.byair.features.paywall

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.paywall.data.PaywallV3StateBuilder
import ru.obletro.byair.features.paywall.sub_features.benefits.RouteToSubscriptionsBenefits
import ru.obletro.byair.features.paywallv3.PaywallV3Destination
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import com.norraren.android.R
import ru.obletro.i_subscriptions.use_case.start_purchase.delegate.StartPurchaseFlowDelegate

import unnamed.IntentActionsManager
import timber.log.Timber as Logger3
import unnamed.PaywallV3Event
import unnamed.PaywallV3FeatureDependencies
import unnamed.PaywallV3InitCommand
import unnamed.PaywallV3OutEvent
import unnamed.PaywallState as PaywallV3State
import unnamed.PaywallV3Store
import unnamed.PaywallV3ViewEventMapper
import unnamed.PaywallV3ViewEvent as PaywallV3ViewOutEvent
import unnamed.SupportChatManager
import unnamed.AppDeps as VmDeps
import unnamed.closeRoute
import unnamed.navigateTo

class PaywallV3Vm(
    deps: VmDeps,
    stateBuilder: PaywallV3StateBuilder,
    store: PaywallV3Store,
    val intentActionsManager: IntentActionsManager,
    params: PaywallV3Route.Params,
    val supportChatManager: SupportChatManager,
    val featureDependencies: PaywallV3FeatureDependencies
) : BaseTeaAppVm<PaywallV3State, PaywallV3Event, PaywallV3OutEvent>(
    PaywallV3State.Idle,
    deps,
    store
) {
    val viewEventMapper = PaywallV3ViewEventMapper()

    init {
        Logger3.d("PaywallV3Vm init")

        // These strings are the keys RequestResultCollector matches on, and the first is also
        // passed in the benefits Params, so renaming one means changing every copy.
        registerRequestKeys(
            "RequestKeySubscriptionBenefits",
            "RequestKeyReferralCode",
            "RequestKeyReferralCodeInvalid"
        )

        // The collector holds this vm so that each result it receives can be dispatched back as an
        // event.
        launchLoop {
            results().collect(RequestResultCollector(this))
        }

        dispatch(PaywallV3InitCommand(params.extra))
    }

    /**
     * PaywallV3Content receives this as its callback, so every UI event passes through
     * viewEventMapper before it reaches the store.
     */
    fun onViewEvent(event: PaywallV3ViewOutEvent) {
        val domainEvent = viewEventMapper.mapToDomain(event)
        dispatch(domainEvent)
    }

    /**
     * Most branches navigate through deps.router. SendContentAction, and Close with flag true,
     * instead emit a PaywallV3Destination, which the screen receives through vm.flow().
     */
    override suspend fun handleEffect(event: PaywallV3OutEvent) {
        when (event) {
            is PaywallV3OutEvent.OpenUrl -> {
                intentActionsManager.openUrl(event.url, ::handleError)
            }
            is PaywallV3OutEvent.OpenBenefits -> {
                // The benefits screen gets the request key under which its result comes back,
                // along with the count and slides from the event.
                val dataJson = RouteToSubscriptionsBenefits.Params(
                    "RequestKeySubscriptionBenefits",
                    event.count,
                    event.slides
                )
                deps.router.navigateTo(RouteToSubscriptionsBenefits(dataJson))
            }
            is PaywallV3OutEvent.ShowMessage -> {
                // A null event.text becomes an empty message body.
                val dialog = featureDependencies.buildPurchaseDialog(
                    deps.resources.getString(R.string.stub_guard_titleOnlyBottomButton),
                    event.text.orEmpty(),
                    deps.resources.getString(R.string.b_Ok)
                )
                deps.router.navigateTo(dialog)
            }
            is PaywallV3OutEvent.ShowReferralCodeInput -> {
                // ShowReferralCodeInput and ShowReferralCodeInputAgain build the same dialog from
                // identical strings.
                val dialog = featureDependencies.buildNoticeDialog(
                    deps.resources.getString(R.string.b_ReferralCode),
                    deps.resources.getString(R.string.enter_your_referral_code),
                    deps.resources.getString(2131952231),
                    deps.resources.getString(R.string.referral_code)
                )
                deps.router.navigateTo(dialog)
            }

            is PaywallV3OutEvent.ShowReferralCodeInputAgain -> {
                val dialog = featureDependencies.buildNoticeDialog(
                    deps.resources.getString(R.string.b_ReferralCode),
                    deps.resources.getString(R.string.enter_your_referral_code),
                    deps.resources.getString(2131952231),
                    deps.resources.getString(R.string.referral_code)
                )
                deps.router.navigateTo(dialog)
            }

            is PaywallV3OutEvent.SendContentAction -> {
                sendEvent(PaywallV3Destination.PaywallV3Alternative())
            }

            is PaywallV3OutEvent.Close -> {
                // With flag true, the route stays open and the UI receives PaywallV3Option. With
                // false, the route named "PaywallV3Route" is closed.
                if (event.flag) {
                    sendEvent(PaywallV3Destination.PaywallV3Option())
                } else {
                    deps.router.closeRoute("PaywallV3Route")
                }
            }

            is PaywallV3OutEvent.ShowError -> {
                handleError(event.error)
            }
            is PaywallV3OutEvent.OpenPrivacyPolicy -> {
                intentActionsManager.openUrl("https://flights.example/privacy_and_terms", ::handleError)
            }

            is PaywallV3OutEvent.PurchaseFailed -> {
                // Only two error kinds are surfaced. Generic purchase errors go to handleError,
                // and an already-owned product shows a message. Any other error is ignored.
                when (event.error) {
                    is StartPurchaseFlowDelegate.Error.GenericPurchaseFlowError -> {
                        handleError(event.error)
                    }
                    is StartPurchaseFlowDelegate.Error.ProductAlreadyOwnedError -> {
                        dependencies.messages().show(1, "You already own this product")
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object
}
