package ru.obletro.byair.features.flight_details.sub_features.share_with_family

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.flight_details.sub_features.add_flight_subscriber.AddFlightSubscriberRoute
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import ru.obletro.i_flights.use_case.CreateAppSubscriberUseCase
import ru.obletro.uikit.TextSource
import unnamed.AppDeps
import unnamed.IntentActionsManager
import unnamed.Paywall.PaywallSource
import unnamed.ShareFlightWithFamilyAction
import unnamed.ShareFlightWithFamilyEffect
import unnamed.ShareFlightWithFamilyEvent
import unnamed.ShareFlightWithFamilyRequestResults
import unnamed.ShareFlightWithFamilyState
import unnamed.ShareFlightWithFamilyStateBuilder
import unnamed.ShareFlightWithFamilyStore
import unnamed.ToolbarState
import unnamed.add
import unnamed.addState
import unnamed.setFlag

/**
 * Screen model for sharing a flight with family. It turns store effects into navigation, links and
 * messages, and feeds results from child screens back in as events.
 */
class ShareFlightWithFamilyVm(
    deps: AppDeps,
    stateBuilder: ShareFlightWithFamilyStateBuilder,
    store: ShareFlightWithFamilyStore,
    val params: ShareFlightWithFamilyRoute.FlightParams,
    val intentActionsManager: IntentActionsManager,
) : BaseTeaAppVm<ShareFlightWithFamilyState, ShareFlightWithFamilyEvent, ShareFlightWithFamilyEffect>(
    ShareFlightWithFamilyState.Content(ToolbarState(TextSource.Resource(2131952196))),
    deps,
    store,
) {

    companion object;

    val requestResults = ShareFlightWithFamilyRequestResults()

    init {
        // These keys must match the result keys passed to the child screens. A key left out here
        // is never delivered to RequestResultCollector.
        subscribeKeys(
            "RequestAddWhatsAppNumber",
            "RequestConfirmRemoveTgNumber",
            "RequestConfirmRemoveWaNumber"
        )
        // The result collector is started before the initial dispatch, so results arriving after
        // setup are not missed.
        launchWork { resultBus.results().collect(RequestResultCollector(this@ShareFlightWithFamilyVm)) }
        // The initial action is built from the route params, so the store loads data for this
        // flight and entry point.
        dispatch(ShareFlightWithFamilyAction(params.flightIata, params.from))
    }

    /**
     * A subscriber that already exists gets its own string resource. Every other error falls back
     * to the base message.
     */
    override fun errorMessage(error: Throwable): String {
        return when (error) {
            is CreateAppSubscriberUseCase.Error.AlreadyExists -> appDeps.resourcesManager.getString(2131952633)
            else -> super.errorMessage(error)
        }
    }

    /**
     * Each effect maps to exactly one UI side effect. The WhatsApp-number screen reports back
     * under "RequestAddWhatsAppNumber". Remove confirmations reply under the requestKey the effect
     * carries.
     */
    override suspend fun handleEffect(effect: ShareFlightWithFamilyEffect) {
        when (effect) {
            is ShareFlightWithFamilyEffect.Close -> appDeps.motions.setFlag(true)
            is ShareFlightWithFamilyEffect.OpenLink -> intentActionsManager.openUrl(effect.url, ::onError)
            is ShareFlightWithFamilyEffect.ShowAddWhatsAppNumber -> appDeps.motions.add(
                AddFlightSubscriberRoute(
                    AddFlightSubscriberRoute.RouteParams(
                        resultKey = "RequestAddWhatsAppNumber",
                        flightIata = params.flightIata
                    )
                )
            )
            is ShareFlightWithFamilyEffect.ShowMessage -> showMessage(effect.message)
            is ShareFlightWithFamilyEffect.ShowPaywall -> appDeps.motions.addState(
                PaywallV3Route(
                    params = PaywallV3Route.Params(
                        from = PaywallSource.ShareWithFamily,
                        null
                    )
                )
            )
            is ShareFlightWithFamilyEffect.ShowRemoveConfirmation -> appDeps.motions.addState(
                CommonAlertRoute(
                    CommonAlertRoute.AlertParams(
                        title = appDeps.resourcesManager.getString(2131951944),
                        message = appDeps.resourcesManager.getString(2131952632),
                        positiveButton = appDeps.resourcesManager.getString(2131951988),
                        negativeButton = appDeps.resourcesManager.getString(2131951966),
                        requestKey = effect.requestKey
                    )
                )
            )
        }
    }
}
