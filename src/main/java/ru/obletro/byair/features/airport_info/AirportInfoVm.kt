package ru.obletro.byair.features.airport_info

import android.content.Intent
import android.net.Uri
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_options.CommonOptionsRoute as CommonOptionsDestination
import ru.obletro.byair.features.flight_details.FlightDetailsRoute as FlightDetailsDestination
import ru.obletro.byair.features.socials_details.SocialsDetailsRoute as SocialsDetailsDestination
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.AirportFlightBoardRoute
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.NewAirportMapRoute
import ru.obletro.byair.features.airport_info.sub_features.delays_info.AirportDelaysInfoRoute
import ru.obletro.byair.features.airport_info.sub_features.transport_description.AirportTransportDescriptionRoute
import ru.obletro.byair.features.airport_tips.sub_features.create.CreateAirportTipRoute
import unnamed.Delays
import unnamed.RequestResultData
import unnamed.AirportMapOpenEvent
import unnamed.AirportInfoEffect
import unnamed.AirportInfoAction
import unnamed.AirportInfoState
import unnamed.AirportInfoStateBuilder
import unnamed.AirportInfoStore
import unnamed.AnalyticsScreen
import unnamed.AppDeps as AppVmDeps
import unnamed.IntentActionsManager
import unnamed.SupportChatManager
import unnamed.navigateTo
import unnamed.showDialog

/**
 * Maps store effects to navigation, bottom sheets and intents, and turns options dialog results
 * back into store events.
 */
internal class AirportInfoVm(
    deps: AppVmDeps,
    store: AirportInfoStore,
    stateBuilder: AirportInfoStateBuilder,
    private val scopeId: String,
    private val params: AirportInfoRoute.Params,
    private val intentActionsManager: IntentActionsManager,
    private val supportChatManager: SupportChatManager,
) : BaseTeaAppVm<AirportInfoState, AirportInfoAction, AirportInfoEffect>(
    initialState = AirportInfoState.Loading,
    deps = deps,
    store = store
) {

    init {
        // Both keys are registered before collecting, so results from either options dialog reach
        // handleRequestResult.
        registerRequestKeys(REQUEST_MAP_OPTIONS, REQUEST_KEY_TRANSFER_OPTIONS)
        // Collection starts in init, so no result delivered during startup is missed.
        launchLoop {
            results().collect(::handleRequestResult)
        }
        // The store starts its own load (the minute tick, then the airport's info) when it is bound.
    }

    // The store's news (AirportInfoEffects' sends). The tips
    // screens that some of them open are not built, and no file gives what the article,
    // website, share and subscription news open: those news are dropped until their screens come in.
    override suspend fun handleEffect(effect: AirportInfoEffect): Unit = when (effect) {
        is AirportInfoEffect.ShowMapOptions -> deps.router.showDialog(CommonOptionsDestination(CommonOptionsDestination.OptionsParams(REQUEST_MAP_OPTIONS, effect.options, null))
        )
        is AirportInfoEffect.ShowTransferOptions -> deps.router.showDialog(CommonOptionsDestination(CommonOptionsDestination.OptionsParams(REQUEST_KEY_TRANSFER_OPTIONS, effect.options, null))
        )
        // As the page's lowered view model (unnamed/AirportActionHandler) opens it: the coordinates in
        // the geo path and the query, in the Google Maps app.
        is AirportInfoEffect.OpenGoogleMap -> intentActionsManager.startIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("geo:${effect.latitude},${effect.longitude}?q=${effect.latitude},${effect.longitude}"))
                .setPackage("com.google.android.apps.maps"),
            ::onError
        )
        // As the page's first view model opens its map: the airport's id, location and code, from the airport page.
        is AirportInfoEffect.OpenInAppMap -> deps.router.navigateTo(
            NewAirportMapRoute(
                NewAirportMapRoute.NewAirportMapParams(effect.airportId, effect.location, effect.iataCode, AirportMapOpenEvent.From.AirportPage, false, null, null)
            )
        )
        is AirportInfoEffect.OpenUrl -> intentActionsManager.openUrl(effect.url, ::onError)
        is AirportInfoEffect.OpenTransferUrl -> intentActionsManager.openUrl(effect.url, ::onError)
        // A transport with its own app opens its description sheet, whose button opens the app.
        is AirportInfoEffect.OpenTransport -> deps.router.showDialog(
            AirportTransportDescriptionRoute(
                AirportTransportDescriptionRoute.CommonBottomSheetInfoParams(
                    effect.id, effect.airportCode, effect.title.orEmpty(), effect.label.orEmpty(), effect.url, effect.deeplink
                )
            )
        )
        // As the page's lowered view model opens it: the airport's code, the airport page kind and the delays.
        is AirportInfoEffect.OpenDelays -> deps.router.showDialog(
            AirportDelaysInfoRoute(AirportDelaysInfoRoute.RouteParams(params.airportCode.orEmpty(), Delays.DelayType.AirportPage, effect.delays))
        )
        // The page's flights and its all-flights button open the airport's flight board.
        is AirportInfoEffect.OpenFlights -> deps.router.navigateTo(
            AirportFlightBoardRoute(AirportFlightBoardRoute.CommonBottomSheetInfoParams(effect.airportId, null))
        )
        is AirportInfoEffect.OpenAllFlights -> deps.router.navigateTo(
            AirportFlightBoardRoute(AirportFlightBoardRoute.CommonBottomSheetInfoParams(effect.airportId, null))
        )
        is AirportInfoEffect.ShowError -> onError(effect.error)
        is AirportInfoEffect.ShowAlert -> dependencies.messages().show(1, effect.text)
        is AirportInfoEffect.OpenFlightDetails -> {
            // The target carries the flight identity taken from the effect, while the source is
            // fixed to the flight board.
            val target = FlightDetailsDestination.FlightDetailsType.FlightIdType(
                effect.flightId
            )
            deps.router.navigateTo(FlightDetailsDestination(FlightDetailsDestination.FlightDetailsParams(AnalyticsScreen.FlightBoard, target))
            )
        }
        is AirportInfoEffect.OpenSocials -> {
            // Only phone, web and three social links are passed; the last two link slots are
            // always null here.
            val links = effect.socials.run {
                SocialsDetailsDestination.SocialsInfo(phone, webUrl, instagram, facebook, twitter, null, null)
            }
            // The sheet's subtitle is the airport's code (the built sheet takes no scope or delegate).
            deps.router.showDialog(SocialsDetailsDestination(
                    SocialsDetailsDestination.ArgParams(params.airportTitle.orEmpty(), links, params.airportCode.orEmpty())
                )
            )
        }
        // The add tip of a signed-in user (SubscriptionChecked) opens the create tip form of this airport.
        is AirportInfoEffect.OpenSubscription -> deps.router.navigateTo(
            CreateAirportTipRoute(CreateAirportTipRoute.Params(effect.airportId, effect.airportCode))
        )
        else -> Unit
    }

    // Turns the option picked in a common options dialog into an event for the store
    private fun handleRequestResult(result: RequestResultData) {
        // A result under any other key is ignored.
        when (result.key) {
            REQUEST_KEY_TRANSFER_OPTIONS -> {
                // The cast fails with an exception if a dialog under this key delivers anything
                // other than a CommonOptionsDestination.SelectedOption.
                val selected = result.castData<CommonOptionsDestination.SelectedOption>()
                dispatch(AirportInfoAction.TransferOptionSelected(selected.selectedOptionId))
            }

            // Map options arrive through the same dialog type but under their own key, so they map
            // to a separate event.
            REQUEST_MAP_OPTIONS -> {
                val selected = result.castData<CommonOptionsDestination.SelectedOption>()
                dispatch(AirportInfoAction.MapOptionSelected(selected.selectedOptionId))
            }
        }
    }

    /**
     * These keys must match the ones passed to CommonOptionsDestination in handleEffect and
     * registered in init.
     */
    companion object {
        // Keys under which the options dialogs deliver their results
        private const val REQUEST_MAP_OPTIONS = "RequestMapOptions"
        /**
         * Two distinct strings are needed; with equal keys a map choice would be taken as a key
         * transfer choice.
         */
        private const val REQUEST_KEY_TRANSFER_OPTIONS = "RequestKeyTransferOptions"
    }
}
