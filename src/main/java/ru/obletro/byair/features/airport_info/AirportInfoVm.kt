package ru.obletro.byair.features.airport_info

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.airport_info.sub_features.about_airport.AboutAirportDestination
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.AirportFlightBoardDestination
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.AirportNewMapDestination
import ru.obletro.byair.features.airport_info.sub_features.airport_transport.AirportTransportDestination
import ru.obletro.byair.features.airport_info.sub_features.delays_info.DelaysInfoDestination
import ru.obletro.byair.features.airport_info.sub_features.esim_offers.EsimOffersDestination
import ru.obletro.byair.features.airport_info.sub_features.transport_description.TransportDescriptionDestination
import ru.obletro.byair.features.airport_tips.create.CreateTipDestination
import ru.obletro.byair.features.airport_tips.tips_list.TipsListDestination
import ru.obletro.byair.features.common_options.CommonOptionsRoute as CommonOptionsDestination
import ru.obletro.byair.features.flight_details.FlightDetailsRoute as FlightDetailsDestination
import ru.obletro.byair.features.sign_up.SignUpDestination
import ru.obletro.byair.features.socials_details.SocialsDetailsRoute as SocialsDetailsDestination
import ru.obletro.mad_core_compose.result_handler.RequestResultData
import unnamed.AirportInfoEffect
import unnamed.AirportInfoEvent
import unnamed.AirportInfoMapper
import unnamed.AirportInfoState
import unnamed.AirportInfoStateBuilder
import unnamed.AirportInfoStore
import unnamed.AirportMapAnalytics
import unnamed.AppDeps as AppVmDeps
import unnamed.DelaysInfoAnalytics
import unnamed.EsimOffersAnalytics
import unnamed.FlightBoardAnalytics
import unnamed.FlightDetailsAnalytics
import unnamed.InitAirportInfo
import unnamed.IntentActionsManager
import unnamed.SupportChatManager
import unnamed.TipsListAnalytics
import unnamed.navigateBack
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
    private val params: AirportInfoDestination.Params,
    private val intentActionsManager: IntentActionsManager,
    private val supportChatManager: SupportChatManager,
) : BaseTeaAppVm<AirportInfoState, AirportInfoEvent, AirportInfoEffect>(
    initState = AirportInfoState.Loading,
    deps = deps,
    store = store
) {

    private val mapper = AirportInfoMapper()

    init {
        // Both keys are registered before collecting, so results from either options dialog reach
        // handleRequestResult.
        registerResultKeys(REQUEST_MAP_OPTIONS, REQUEST_KEY_TRANSFER_OPTIONS)
        // Collection starts before the initial event is executed, so no result delivered during
        // startup is missed.
        launchInScope {
            eventStore.results().collect(::handleRequestResult)
        }
        // Title and code come from the destination params; the screen stays in Loading until the
        // store reacts to this event.
        execute(InitAirportInfo(params.airportTitle, params.airportCode))
    }

    override suspend fun handleEffect(effect: AirportInfoEffect): Unit = when (effect) {
        is AirportInfoEffect.DeliverResult -> resultHandler.channel().tell(0, effect.result)
        is AirportInfoEffect.ShowMapOptions -> deps.router.showDialog(CommonOptionsDestination(CommonOptionsDestination.OptionsParams(REQUEST_MAP_OPTIONS, effect.options, null))
        )
        is AirportInfoEffect.ShowKeyTransferOptions -> deps.router.showDialog(CommonOptionsDestination(CommonOptionsDestination.OptionsParams(REQUEST_KEY_TRANSFER_OPTIONS, effect.options, null))
        )
        is AirportInfoEffect.OpenTransport -> deps.router.navigateTo(AirportTransportDestination(AirportTransportDestination.Args(effect.airportId, effect.title, effect.transportInfo))
        )
        is AirportInfoEffect.OpenTransportDescription -> deps.router.showDialog(TransportDescriptionDestination(
                TransportDescriptionDestination.Args(
                    effect.airportId,
                    effect.airportTitle,
                    effect.title,
                    effect.description,
                    effect.price,
                    effect.workingHours,
                    effect.type
                )
            )
        )
        is AirportInfoEffect.CallPhone -> intentActionsManager.callPhone(effect.number)
        is AirportInfoEffect.OpenAddress -> intentActionsManager.openAddress(effect.address, ::onError)
        is AirportInfoEffect.OpenEmailApp -> intentActionsManager.openEmailApp(::onError)
        is AirportInfoEffect.OpenUrl -> openUrl(effect.url)
        is AirportInfoEffect.SendEmail -> intentActionsManager.sendEmail(effect.email, effect.subject, ::onError)
        is AirportInfoEffect.Close -> deps.router.navigateBack(true)
        is AirportInfoEffect.OpenFlightDetails -> {
            // The target carries the flight identity taken from the effect, while the source is
            // fixed to the flight board.
            val target = FlightDetailsDestination.Target.Flight(
                effect.airportId,
                effect.flightNumber,
                effect.date,
                effect.departure,
                effect.arrival
            )
            deps.router.navigateTo(FlightDetailsDestination(FlightDetailsDestination.Args(FlightDetailsAnalytics.Source.FlightBoard, target))
            )
        }
        is AirportInfoEffect.OpenAboutAirport -> deps.router.showDialog(AboutAirportDestination(AboutAirportDestination.Args(params.airportTitle, effect.aboutInfo))
        )
        is AirportInfoEffect.OpenDelaysInfo -> {
            // The sheet title is always the airport title from params, not a value from the
            // effect.
            val args = DelaysInfoDestination.Args(params.airportTitle, DelaysInfoAnalytics.Source.AirportPage, effect.delays)
            deps.router.showDialog(DelaysInfoDestination(args))
        }

        is AirportInfoEffect.OpenEsimOffers -> {
            // Airport id and title come from params while the code comes from the effect, so both
            // must describe the same airport.
            val args = EsimOffersDestination.Args(params.airportTitle, params.airportId, effect.code, EsimOffersAnalytics.Source.Airport)
            deps.router.navigateTo(EsimOffersDestination(args))
        }

        is AirportInfoEffect.OpenMap -> deps.router.navigateTo(AirportNewMapDestination(
                AirportNewMapDestination.Args(
                    effect.airportId,
                    effect.location,
                    effect.title,
                    AirportMapAnalytics.Source.AirportPage,
                    false,
                    null,
                    null
                )
            )
        )
        is AirportInfoEffect.OpenFlightBoard -> deps.router.navigateTo(AirportFlightBoardDestination(
                AirportFlightBoardDestination.Args(params.airportId, params.airportTitle, FlightBoardAnalytics.Source.AirportPage)
            )
        )
        is AirportInfoEffect.OpenTips -> {
            // Tips are opened with the airport id and title carried by the effect, with the
            // airport page as analytics source.
            val args = TipsListDestination.Args(effect.airportId, effect.title, TipsListAnalytics.Source.AirportPage)
            deps.router.navigateTo(TipsListDestination(args))
        }

        is AirportInfoEffect.CreateTip -> deps.router.navigateTo(CreateTipDestination(CreateTipDestination.Args(effect.airportId, effect.title))
        )
        is AirportInfoEffect.OpenSupportChat -> supportChatManager.openSupportChat(
            effect.source,
            ::onError
        )
        is AirportInfoEffect.OpenSignUp -> deps.router.showDialog(SignUpDestination(SignUpDestination.Args()))
        is AirportInfoEffect.OpenSocials -> {
            // Only phone, web and three social links are passed; the last two link slots are
            // always null here.
            val links = effect.socials.run {
                SocialsDetailsDestination.Links(phone, webUrl, instagram, facebook, twitter, null, null)
            }
            // The scope id and the delegate name are passed so the sheet can report back within
            // this screen's scope.
            deps.router.showDialog(SocialsDetailsDestination(
                    SocialsDetailsDestination.Args(params.airportTitle, links, scopeId, "AirportInfoSocialDetailsOpenedDelegate")
                )
            )
        }
    }

    // Turns the option picked in a common options dialog into an event for the store
    private fun handleRequestResult(result: RequestResultData<*>) {
        // A result under any other key is ignored.
        when (result.key) {
            REQUEST_KEY_TRANSFER_OPTIONS -> {
                // The cast fails with an exception if a dialog under this key delivers anything
                // other than a CommonOptionsDestination.SelectedOption.
                val selected = result.data() as CommonOptionsDestination.SelectedOption
                dispatch(AirportInfoEvent.KeyTransferOptionSelected(selected.selectedOptionId))
            }

            // Map options arrive through the same dialog type but under their own key, so they map
            // to a separate event.
            REQUEST_MAP_OPTIONS -> {
                val selected = result.data() as CommonOptionsDestination.SelectedOption
                dispatch(AirportInfoEvent.MapOptionSelected(selected.selectedOptionId))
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
