package ru.obletro.byair.features.paywall

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.paywall.data.PaywallV3StateBuilder
import ru.obletro.byair.features.paywall.sub_features.benefits.RouteToSubscriptionsBenefits
import ru.obletro.i_subscriptions.use_case.start_purchase.delegate.StartPurchaseFlowDelegate

import unnamed.IntentActionsManager
import unnamed.Logger3
import unnamed.PaywallV3Event
import unnamed.PaywallV3FeatureDependencies
import unnamed.PaywallV3InitCommand
import unnamed.PaywallV3OutEvent
import unnamed.PaywallV3PolicyErrorHandler
import unnamed.PaywallV3State
import unnamed.PaywallV3Store
import unnamed.PaywallV3UrlErrorHandler
import unnamed.PaywallV3ViewEventMapper
import unnamed.PaywallV3ViewOutEvent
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
    PaywallV3State.Initial,
    deps,
    store
) {
    val viewEventMapper = PaywallV3ViewEventMapper()

    init {
        Logger3.log("PaywallV3Vm init")

        // These strings must match the keys checked in RequestResultCollector and the key passed
        // to RouteToSubscriptionsBenefits.Params.
        registerRequestKeys(
            "RequestKeySubscriptionBenefits",
            "RequestKeyReferralCode",
            "RequestKeyReferralCodeInvalid"
        )

        // Returned results are dispatched back into this view model as store events.
        launchJob {
            sharedFlows.flow().collect(RequestResultCollector(this))
        }

        // The first command comes from the route config, so the store starts from
        // PaywallV3State.Initial and then applies it.
        setState(PaywallV3InitCommand(params.config))
    }

    fun onViewEvent(event: PaywallV3ViewOutEvent) {
        // Only mapped domain events reach the store; view events are never dispatched directly.
        val domainEvent = viewEventMapper.mapToDomain(event)
        dispatch(domainEvent)
    }

    override suspend fun handleEffect(event: PaywallV3OutEvent) {
        when (event) {
            is PaywallV3OutEvent.OpenUrl -> {
                intentActionsManager.openUrl(event.url, PaywallV3UrlErrorHandler(this))
            }
            is PaywallV3OutEvent.OpenBenefits -> {
                // The benefits screen reports back under this key, which the collector turns into
                // BenefitsResult.
                val dataJson = RouteToSubscriptionsBenefits.Params(
                    "RequestKeySubscriptionBenefits",
                    event.count,
                    event.slides
                )
                deps.router.navigateTo(RouteToSubscriptionsBenefits(dataJson))
            }
            is PaywallV3OutEvent.ShowMessage -> {
                val dialog = featureDependencies.buildPurchaseDialog(
                    deps.resources.string(R.string.stub_guard_titleOnlyBottomButton),
                    event.text.orEmpty(),
                    deps.resources.string(R.string.b_Ok)
                )
                deps.router.navigateTo(dialog)
            }
            is PaywallV3OutEvent.ShowReferralCodeInput -> {
                val dialog = featureDependencies.buildNoticeDialog(
                    deps.resources.string(R.string.b_ReferralCode),
                    deps.resources.string(R.string.enter_your_referral_code),
                    deps.resources.string(2131952231),
                    deps.resources.string(R.string.referral_code)
                )
                deps.router.navigateTo(dialog)
            }

            is PaywallV3OutEvent.ShowReferralCodeInputAgain -> {
                // Builds the same dialog as ShowReferralCodeInput, so both events look identical
                // to the user.
                val dialog = featureDependencies.buildNoticeDialog(
                    deps.resources.string(R.string.b_ReferralCode),
                    deps.resources.string(R.string.enter_your_referral_code),
                    deps.resources.string(2131952231),
                    deps.resources.string(R.string.referral_code)
                )
                deps.router.navigateTo(dialog)
            }

            is PaywallV3OutEvent.SendContentAction -> {
                eventChannel.send(PaywallV3ContentEffect.ContentAction())
            }

            is PaywallV3OutEvent.Close -> {
                // When the flag is set, the content asks for confirmation and the route stays
                // open.
                if (event.flag) {
                    eventChannel.send(PaywallV3ContentEffect.CloseConfirmation())
                } else {
                    deps.router.closeRoute("PaywallV3Route")
                }
            }

            is PaywallV3OutEvent.ShowError -> {
                showError(event.error)
            }
            is PaywallV3OutEvent.OpenPrivacyPolicy -> {
                intentActionsManager.openUrl("https://flights.example/privacy_and_terms", PaywallV3PolicyErrorHandler(this))
            }

            is PaywallV3OutEvent.PurchaseFailed -> {
                // Only generic and already-owned errors reach the user; any other purchase error
                // is dropped silently.
                when (event.error) {
                    is StartPurchaseFlowDelegate.Error.GenericPurchaseFlowError -> {
                        showError(event.error)
                    }
                    is StartPurchaseFlowDelegate.Error.ProductAlreadyOwnedError -> {
                        // An already-owned product gets a plain message rather than the error
                        // flow.
                        messages.controller().showMessage(1, "You already own this product")
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object
}
