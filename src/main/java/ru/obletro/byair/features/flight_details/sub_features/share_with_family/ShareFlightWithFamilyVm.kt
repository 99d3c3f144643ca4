/*
 * Runs the screen that shares a flight with family: events go into a store, and the effects the
 * store emits come back as side actions. The constructor registers three request keys, starts
 * collecting their results through RequestResultCollector, and dispatches the opening action.
 * Screen taps enter through onViewEvent, and results from the add-subscriber and alert screens
 * enter through the collector; both become store events. handleEffect turns each effect into
 * navigation, a dialog, a link or a message.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_with_family

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.flight_details.sub_features.add_flight_subscriber.AddFlightSubscriberRoute
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import ru.obletro.i_flights.use_case.CreateAppSubscriberUseCase
import ru.obletro.uikit.TextSource
import unnamed.AppDeps
import unnamed.IntentActionsManager
import unnamed.PaywallSource
import unnamed.ShareFlightWithFamilyAction
import unnamed.ShareFlightWithFamilyEffect
import unnamed.ShareFlightWithFamilyEvent
import unnamed.ShareFlightWithFamilyRequestResults
import unnamed.ShareFlightWithFamilyState
import unnamed.ShareFlightWithFamilyStateBuilder
import unnamed.ShareFlightWithFamilyStore
import unnamed.ShareFlightWithFamilyViewOutEvent
import unnamed.ToolbarState
import unnamed.navigateBack
import unnamed.navigateTo
import unnamed.showDialog

/**
 * Starts in the Content state holding only a toolbar. params supplies flightIata and from for the
 * opening action, and flightIata again for the add-subscriber route.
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
        // These strings must stay identical to the key given to AddFlightSubscriberRoute and to
        // the branches of RequestResultCollector. The remove alert takes its key from
        // effect.requestKey, so the store has to emit one of the two remove keys. A key renamed in
        // one place only leaves its result unhandled.
        registerRequestKeys(
            "RequestAddWhatsAppNumber",
            "RequestConfirmRemoveTgNumber",
            "RequestConfirmRemoveWaNumber"
        )
        // The collector is handed this view model and dispatches the events it builds back into
        // it.
        launchLoop { results().collect(RequestResultCollector(this@ShareFlightWithFamilyVm)) }
        // The opening action carries the flight code and the from value taken from the route
        // params.
        dispatch(ShareFlightWithFamilyAction(params.flightIata, params.from))
    }

    /**
     * Only the already-exists error from creating an app subscriber gets its own string; every
     * other error falls back to the base message.
     */
    override fun errorMessage(error: Throwable): String {
        return when (error) {
            is CreateAppSubscriberUseCase.Error.AlreadyExists -> deps.resources.getString(2131952633)
            else -> super.errorMessage(error)
        }
    }

    /**
     * ShowAddWhatsAppNumber opens the add-subscriber screen under the key that the collector
     * matches, so the contact entered there returns as an AddSubscriber event.
     * ShowRemoveConfirmation opens an alert that answers under the effect's own key.
     */
    override suspend fun handleEffect(effect: ShareFlightWithFamilyEffect) {
        when (effect) {
            is ShareFlightWithFamilyEffect.Close -> deps.router.navigateBack(true)
            is ShareFlightWithFamilyEffect.OpenLink -> intentActionsManager.openUrl(effect.url, ::onError)
            is ShareFlightWithFamilyEffect.ShowAddWhatsAppNumber -> deps.router.navigateTo(
                AddFlightSubscriberRoute(
                    AddFlightSubscriberRoute.RouteParams(
                        requestKey = "RequestAddWhatsAppNumber",
                        flightIata = params.flightIata
                    )
                )
            )
            is ShareFlightWithFamilyEffect.ShowMessage -> handleError(effect.message)
            is ShareFlightWithFamilyEffect.ShowPaywall -> deps.router.showDialog(
                PaywallV3Route(
                    params = PaywallV3Route.Params(
                        PaywallSource.ShareWithFamily,
                        null
                    )
                )
            )
            is ShareFlightWithFamilyEffect.ShowRemoveConfirmation -> deps.router.showDialog(
                CommonAlertRoute(
                    CommonAlertRoute.AlertParams(
                        title = deps.resources.getString(2131951944),
                        message = deps.resources.getString(2131952632),
                        positiveLabel = deps.resources.getString(2131951988),
                        negativeLabel = deps.resources.getString(2131951966),
                        resultKey = effect.requestKey
                    )
                )
            )
        }
    }

    /**
     * The screen's taps reach the store as the reducer's UiEvent; a tap whose event the reducer
     * lacks is dropped (adding a WhatsApp number, clear history, WhatsApp info: nothing says what they do, nor
     * whether adding a number takes the subscription that the reducer asks for the other additions).
     */
    fun onViewEvent(event: ShareFlightWithFamilyViewOutEvent) {
        // Close and Back both dispatch Back, and both pro-banner taps dispatch Dismiss. Subscriber
        // deletions pass on only the subscriber's id, not the whole subscriber.
        when (event) {
            is ShareFlightWithFamilyViewOutEvent.Close, is ShareFlightWithFamilyViewOutEvent.Back ->
                dispatch(ShareFlightWithFamilyEvent.UiEvent.Back())
            is ShareFlightWithFamilyViewOutEvent.Retry -> dispatch(ShareFlightWithFamilyEvent.UiEvent.BannerClicked())
            is ShareFlightWithFamilyViewOutEvent.ProBannerClick, is ShareFlightWithFamilyViewOutEvent.OpenProBannerClick ->
                dispatch(ShareFlightWithFamilyEvent.UiEvent.Dismiss())
            is ShareFlightWithFamilyViewOutEvent.Add -> dispatch(ShareFlightWithFamilyEvent.UiEvent.ItemClicked(event.entry))
            is ShareFlightWithFamilyViewOutEvent.DeleteHistoryItem ->
                dispatch(ShareFlightWithFamilyEvent.UiEvent.HistoryItemClicked(event.item))
            is ShareFlightWithFamilyViewOutEvent.DeleteTelegramSubscriber ->
                dispatch(ShareFlightWithFamilyEvent.UiEvent.RemoveTelegramRequested(event.subscriber.id))
            is ShareFlightWithFamilyViewOutEvent.DeleteWhatsAppSubscriber ->
                dispatch(ShareFlightWithFamilyEvent.UiEvent.RemoveWhatsAppRequested(event.subscriber.id))
            is ShareFlightWithFamilyViewOutEvent.AddTelegram -> dispatch(ShareFlightWithFamilyEvent.UiEvent.ShareLinkRequested())
            is ShareFlightWithFamilyViewOutEvent.AddWhatsApp, is ShareFlightWithFamilyViewOutEvent.ClearHistory,
            is ShareFlightWithFamilyViewOutEvent.OpenWhatsAppInfo -> Unit
        }
    }
}
