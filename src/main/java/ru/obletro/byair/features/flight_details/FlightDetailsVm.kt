/*
 * Drives the flight details page by turning user events into store messages and the store's
 * effects into screen changes. A view event goes through handleViewEvent, which maps it and
 * dispatches it to the store. The store answers with effects, and handleEffect opens routes, shows
 * dialogs, starts system intents or runs pending actions for each one. Screens opened with a
 * request key send their answers back as RequestResultData, which the loop started in init
 * collects and handleRequestResult turns into store messages. The request key strings are the
 * shared contract: the key passed in a route's params must equal the one registered and matched
 * here.
 */
package ru.obletro.byair.features.flight_details

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.launch
import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.add_manual_flight.AddManualFlightRoute
import ru.obletro.byair.features.airport_info.AirportInfoRoute
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.NewAirportMapRoute as AirportNewMapRoute
import ru.obletro.byair.features.airport_info.sub_features.esim_offers.EsimOffersRoute
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.common_bottom_sheet_info.CommonBottomSheetInfoRoute
import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute
import ru.obletro.byair.features.common_options.CommonOptionsRoute
import ru.obletro.byair.features.flight_compensations.FlightCompensationsRoute
import ru.obletro.byair.features.flight_details.sub_features.add_flight_details.AddFlightDetailsRoute
import ru.obletro.byair.features.flight_details.sub_features.add_flight_note.AddFlightNoteRoute
import ru.obletro.byair.features.flight_details.sub_features.aircraft_details.AircraftDetailsDestination as AircraftDetailsRoute
import ru.obletro.byair.features.flight_details.sub_features.boarding_rules.FlightBoardingRulesDestination as BoardingRulesRoute
import ru.obletro.byair.features.flight_details.sub_features.flight_booking_preview.FlightBookingPreviewRoute
import ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map.FlightRealtimeMapRoute
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightRoute
import ru.obletro.byair.features.flight_details.sub_features.share_with_family.ShareFlightWithFamilyRoute as ShareWithFamilyRoute
import ru.obletro.byair.features.flight_details.sub_features.travel_docs.TravelDocsRoute
import ru.obletro.byair.features.flights_tab.FlightsTabRoute
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import ru.obletro.byair.features.settings_tab.sub_features.notifications.sub_features.notifications_preferences.NotificationsPreferencesRoute
import ru.obletro.byair.features.socials_details.SocialsDetailsRoute
import unnamed.AddFlightDetailsSource
import unnamed.AddManualFlightSource as AddManualFlightAnalytics
import unnamed.AirportMapOpenEvent
import unnamed.AppDeps
import unnamed.AppLogger
import unnamed.BackToRootCommand
import unnamed.CompensationInit as FlightCompensationsAnalytics
import unnamed.AnalyticsScreen
import unnamed.FlightDetailsEffect
import unnamed.FlightDetailsStateBuilder
import unnamed.FlightDetailsStore
import unnamed.FlightDetailsEvent as FlightDetailsViewEvent
import unnamed.FlightDetailsStoreMessages
import unnamed.FlightDetailsViewEventMapper
import unnamed.FlightDetailsViewState
import unnamed.IntentActionsManager
import unnamed.NotificationsPreferencesInit as NotificationsPreferencesAnalytics
import unnamed.OpenRouteCommand
import unnamed.RequestResultData
import unnamed.RouterCommand
import unnamed.ShareFlightWithFamilyAction
import unnamed.SupportChatManager
import unnamed.DocumentTypes
import unnamed.navigateBack
import unnamed.navigateTo
import unnamed.showDialog

/**
 * View model built on BaseTeaAppVm and typed by the page's view state, the store's message type
 * and the effect type. It starts in FlightDetailsViewState.Loading until the store produces
 * another state. intentActionsManager and supportChatManager are used only from handleEffect.
 * Every call to them except copyToClipboard passes ::onError, so their failures take the same
 * logging path as store errors.
 */
class FlightDetailsVm(
    deps: AppDeps,
    store: FlightDetailsStore,
    stateBuilder: FlightDetailsStateBuilder,
    private val scopeId: String,
    private val intentActionsManager: IntentActionsManager,
    private val supportChatManager: SupportChatManager,
) : BaseTeaAppVm<FlightDetailsViewState, FlightDetailsStoreMessages.Message, FlightDetailsEffect>(
    initialState = FlightDetailsViewState.Loading,
    deps = deps,
    store = store,
) {
    /**
     * One mapper per view model. handleViewEvent uses it to turn each UI event into a single store
     * message.
     */
    private val viewEventMapper = FlightDetailsViewEventMapper()

    /**
     * Registration and collection both happen when the view model is built, so the page can
     * already receive answers from the screens it later opens through handleEffect.
     */
    init {
        // Writes one log line each time a view model for this page is built, so repeated creation
        // of the page shows up in the log.
        AppLogger.log("FlightDetailsVm. init", "MIINE")

        // Each key is a plain string that must match, character for character, the key given in a
        // route's params in handleEffect, such as "RequestKeyEditFlightName" in the name dialog.
        // Where the answer is used, it must also match the branch label in handleRequestResult.
        // Every key that handleEffect hands to a route appears in this list.
        registerRequestKeys(
            "RequestKeyMapOptions",
            "RequestKeyTransferOptions",
            "RequestKeyOwnershipOptions",
            "RequestKeyProUpdatesExplained",
            "RequestKeyUpdateBookingInfo",
            "RequestKeyUpdateFlightNote",
            "RequestKeyConfirmRemoveFlight",
            "RequestKeyUpdateManualFlight",
            "RequestKeyOpenTravelDocs",
            "RequestKeyCheckInBookingCodeAlert",
            "RequestKeyEditFlightName",
        )
        // Collects the results for the registered keys and passes each one to handleRequestResult.
        // collect calls the handler for one result at a time, so a result is handled before the
        // next one is taken.
        launchLoop { results().collect(::handleRequestResult) }
    }

    /**
     * The note editor has saved the note (UpdateFlightNoteUseCase) when its answer comes: the page
     * shows it. The name editor's answer is the flight's new name, which the store saves. No file
     * says what the page does with the other keys' answers, so they are dropped.
     */
    private fun handleRequestResult(result: RequestResultData) {
        // Matches on the key string alone, then reads the payload with castData as the type the
        // answering screen sends. For example, a note answer whose newNote is "Gate closes early"
        // becomes NoteUpdated("Gate closes early"). A name answer becomes NameEdited with the
        // SubmitResult's text.
        when (result.key) {
            "RequestKeyUpdateFlightNote" ->
                dispatch(FlightDetailsStoreMessages.Message.NoteUpdated(result.castData<AddFlightNoteRoute.Params>().newNote))
            "RequestKeyEditFlightName" ->
                dispatch(FlightDetailsStoreMessages.Message.NameEdited(result.castData<CommonEditNameRoute.SubmitResult>().text))
        }
    }

    /**
     * Failures from several places end up here: the Error effect calls it, and handleEffect passes
     * it as the failure callback to the navigation, intent, URL and support chat calls. It logs
     * the throwable's text first and then hands the throwable to the base class, so the log line
     * is written before whatever the base class does with it.
     */
    override fun onError(error: Throwable) {
        AppLogger.log("FlightDetailsVm. onError. error=$error")
        super.onError(error)
    }

    /**
     * Called with each effect the store emits. As a suspend function, it runs the router and
     * manager calls in the caller's coroutine one after another, except RunPendingAction, which
     * starts its own coroutine. Most branches build a route or dialog from the effect's fields and
     * hand it to deps.router. Others start system actions through intentActionsManager or
     * supportChatManager.
     */
    override suspend fun handleEffect(effect: FlightDetailsEffect) {
        // Routes that answer the page carry a request key in their params: the options sheets, the
        // remove and check-in alerts, and the note, booking details, manual flight, travel docs
        // and name editors. Most opened screens get a flight page source value. The paywall
        // instead takes its source from the effect, and next and previous flight use
        // FlightPageContinuation and FlightPageContinued. The phone effect builds a tel: URI from
        // the number and uses ACTION_DIAL, which opens the dialer with the number filled in but
        // does not place the call.
        when (effect) {
            is FlightDetailsEffect.OpenCompensations -> deps.router.navigateTo(
                FlightCompensationsRoute(
                    FlightCompensationsRoute.Params(FlightCompensationsAnalytics.Source.FlightPage)
                )
            )

            is FlightDetailsEffect.ShowInfo -> deps.router.showDialog(
                CommonBottomSheetInfoRoute(
                    CommonBottomSheetInfoRoute.CommonBottomSheetInfoParams(effect.title, effect.text, null, null)
                )
            )

            is FlightDetailsEffect.OpenEsimOffers -> deps.router.navigateTo(
                EsimOffersRoute(
                    EsimOffersRoute.Args(
                        effect.airportIata,
                        effect.flightId,
                        effect.countryCode,
                    )
                )
            )

            is FlightDetailsEffect.ConfirmRemoveFlight -> deps.router.showDialog(
                CommonAlertRoute(
                    CommonAlertRoute.AlertParams(
                        deps.resources.getString(R.string.res_7f130148),
                        deps.resources.getString(R.string.res_7f130536),
                        deps.resources.getString(R.string.res_7f13022c),
                        deps.resources.getString(R.string.res_7f13015e),
                        "RequestKeyConfirmRemoveFlight",
                    )
                )
            )

            is FlightDetailsEffect.ShareWithFamily -> deps.router.navigateTo(
                ShareWithFamilyRoute(
                    ShareWithFamilyRoute.FlightParams(effect.flightId, null, effect.flightName, ShareFlightWithFamilyAction.From.FlightPage)
                )
            )

            is FlightDetailsEffect.OpenBoardingRules -> deps.router.navigateTo(
                BoardingRulesRoute(
                    BoardingRulesRoute.Params(effect.airlinesRules, effect.baggageAllowances, effect.airlineTips)
                )
            )

            is FlightDetailsEffect.OpenAircraftDetails -> deps.router.navigateTo(
                AircraftDetailsRoute(
                    AircraftDetailsRoute.AircraftDetailsParams(
                        effect.flightId,
                        effect.flightIata,
                        effect.aircraftModel,
                        effect.aircraftRegistration,
                        effect.flightDate,
                        effect.status,
                        effect.isManual,
                    )
                )
            )

            is FlightDetailsEffect.OpenTravelDocs -> deps.router.navigateTo(
                TravelDocsRoute(
                    TravelDocsRoute.TravelDocsParams(
                        effect.flightId,
                        "RequestKeyOpenTravelDocs",
                        DocumentTypes.DocumentType.FlightPage,
                    )
                )
            )

            is FlightDetailsEffect.EditFlightNote -> deps.router.navigateTo(
                AddFlightNoteRoute(
                    AddFlightNoteRoute.AddFlightNoteParams(effect.flightNote, effect.flightId, "RequestKeyUpdateFlightNote")
                )
            )

            is FlightDetailsEffect.OpenPaywall -> deps.router.navigateTo(PaywallV3Route(PaywallV3Route.Params(effect.source, null)))

            is FlightDetailsEffect.OpenAirportMap -> deps.router.navigateTo(
                AirportNewMapRoute(
                    AirportNewMapRoute.NewAirportMapParams(
                        effect.flightId,
                        effect.location,
                        effect.airportIata,
                        AirportMapOpenEvent.From.FlightPage,
                        effect.isDeparture,
                        effect.terminalId,
                        effect.levelId,
                    )
                )
            )

            is FlightDetailsEffect.OpenNavigation -> intentActionsManager.openNavigation(
                0.0f,
                0.0f,
                ::onError,
            )

            is FlightDetailsEffect.MapOptions -> deps.router.showDialog(
                CommonOptionsRoute(
                    CommonOptionsRoute.OptionsParams("RequestKeyMapOptions", emptyList(), null)
                )
            )

            is FlightDetailsEffect.TransferOptions -> deps.router.showDialog(
                CommonOptionsRoute(
                    CommonOptionsRoute.OptionsParams("RequestKeyTransferOptions", effect.options, null)
                )
            )

            is FlightDetailsEffect.OwnershipOptions -> deps.router.showDialog(
                CommonOptionsRoute(
                    CommonOptionsRoute.OptionsParams("RequestKeyOwnershipOptions", effect.options, effect.title)
                )
            )

            is FlightDetailsEffect.SystemCall -> intentActionsManager.startIntent(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + effect.phone)), ::onError)

            is FlightDetailsEffect.OpenAirportDelays -> throw NullPointerException()

            is FlightDetailsEffect.OpenAirportPage -> throw NullPointerException()

            is FlightDetailsEffect.OpenAirportOverview -> throw NullPointerException()

            is FlightDetailsEffect.OpenAirportGuide -> throw NullPointerException()

            is FlightDetailsEffect.ShareFlight -> deps.router.showDialog(ShareFlightRoute(effect.args))

            is FlightDetailsEffect.SocialNetwork -> {
                // Only the website and the three social handles come from the effect. The first
                // slot of SocialsInfo and the last two are set to null here.
                val socialsInfo = effect.socialsInfo
                // Opened with showDialog, like the other sheets on this page, rather than pushed
                // with navigateTo.
                deps.router.showDialog(
                    SocialsDetailsRoute(
                        SocialsDetailsRoute.ArgParams(
                            effect.airlineName,
                            SocialsDetailsRoute.SocialsInfo(
                                null,
                                socialsInfo.websiteUrl,
                                socialsInfo.instagram,
                                socialsInfo.facebook,
                                socialsInfo.twitter,
                                null,
                                null,
                            ),
                            // The built sheet takes a subtitle and no scope or delegate; the
                            // effect gives no subtitle.
                            "",
                        )
                    )
                )
            }

            is FlightDetailsEffect.AirlineRules -> deps.router.showDialog(
                CommonBottomSheetInfoRoute(
                    CommonBottomSheetInfoRoute.CommonBottomSheetInfoParams(effect.title, effect.content, null, null)
                )
            )

            // The built flights tab takes no payload (FlightsTabRoute.Params is empty), so none is set.
            is FlightDetailsEffect.SetFlightsTabPayload -> Unit

            is FlightDetailsEffect.Close -> deps.router.navigateBack(true)

            is FlightDetailsEffect.Error -> onError(effect.error)

            is FlightDetailsEffect.ManageBooking -> intentActionsManager.openUrl(
                effect.url,
                ::onError,
            )

            is FlightDetailsEffect.FlightTrackerMap -> deps.router.navigateTo(
                FlightRealtimeMapRoute(
                    FlightRealtimeMapRoute.Args(
                        effect.flightId,
                    )
                )
            )

            is FlightDetailsEffect.RunPendingAction -> launch {
                // The action runs in a new coroutine started by launch. handleEffect returns
                // without waiting for it, so the effects after it are not held up. What the action
                // does is set by whoever created the effect.
                effect.action()
            }

            is FlightDetailsEffect.OpenBookingPreview -> deps.router.navigateTo(
                FlightBookingPreviewRoute(
                    FlightBookingPreviewRoute.Args(effect.bookingCode)
                )
            )

            is FlightDetailsEffect.EditFlightDetails -> deps.router.navigateTo(
                AddFlightDetailsRoute(
                    AddFlightDetailsRoute.FlightDetailsParams(
                        effect.flightId,
                        effect.bookingDetails,
                        "RequestKeyUpdateBookingInfo",
                        effect.flightIata,
                        effect.departureIata,
                        effect.arrivalIata,
                        effect.flightDate,
                        effect.mode,
                        AddFlightDetailsSource.From.FlightPage,
                    )
                )
            )

            is FlightDetailsEffect.OpenSupportChat -> supportChatManager.openSupportChat(
                SupportChatManager.ChatSource.Flight(
                    effect.flightIata,
                    effect.flightDate,
                    effect.departureIata,
                    effect.arrivalIata,
                ),
                ::onError,
            )

            is FlightDetailsEffect.OpenAirport -> deps.router.navigateTo(
                AirportInfoRoute(
                    AirportInfoRoute.Params(effect.airportId, effect.airportIata, null, effect.flightId, AirportInfoRoute.Source.FlightPage)
                )
            )

            is FlightDetailsEffect.EditManualFlight -> {
                // info is the full flight record. The fields below are copied from it one to one,
                // except the flight number.
                val info = effect.flight
                // With airline id 5, airline code "SU" and flightIata "SU1234", the number passed
                // is "1234". removePrefix leaves the text unchanged when it does not start with
                // the code, so "AB12" with code "SU" stays "AB12". An airline id of 0 gives null
                // whatever flightIata holds.
                val flight = AddManualFlightRoute.Mode.Edit(
                    info.id,
                    // Flight number without the airline code, only for a known airline
                    if (info.airline.id != 0L) info.flightIata.removePrefix(info.airline.code) else null,
                    info.departure.terminal,
                    info.departure.gate,
                    info.arrival.terminal,
                    info.arrival.gate,
                    info.bookingDetails,
                    info.departure.scheduledTime,
                    info.departure.realTime,
                    info.arrival.scheduledTime,
                    info.arrival.realTime,
                    info.aircraftInfo,
                    info.departure.airport,
                    info.arrival.airport,
                    info.airline,
                    info.status,
                    AddManualFlightAnalytics.From.FlightPage,
                )
                // The edit screen answers under "RequestKeyUpdateManualFlight", one of the keys
                // registered in init.
                deps.router.navigateTo(
                    AddManualFlightRoute(
                        AddManualFlightRoute.Params(flight, "RequestKeyUpdateManualFlight")
                    )
                )
            }

            is FlightDetailsEffect.OpenNotificationsPreferences -> deps.router.navigateTo(
                NotificationsPreferencesRoute(
                    NotificationsPreferencesRoute.Params.FlightParams(
                        effect.flightId,
                        null,
                        effect.flightName,
                        NotificationsPreferencesAnalytics.From.FlightPage,
                    )
                )
            )

            is FlightDetailsEffect.OpenNextFlight -> deps.router.navigateTo(
                FlightDetailsRoute(
                    FlightDetailsRoute.FlightDetailsParams(
                        AnalyticsScreen.FlightPageContinuation,
                        FlightDetailsRoute.FlightDetailsType.FlightIdType(effect.flightId),
                    )
                )
            )

            is FlightDetailsEffect.OpenPreviousFlight -> deps.router.navigateTo(
                FlightDetailsRoute(
                    FlightDetailsRoute.FlightDetailsParams(
                        AnalyticsScreen.FlightPageContinued,
                        FlightDetailsRoute.FlightDetailsType.FlightIdType(effect.flightId),
                    )
                )
            )

            is FlightDetailsEffect.OpenFlightsTab -> {
                // The built flights tab takes no payload (FlightsTabRoute.Params is empty), so none
                // is set before the commands.
                // Both commands go to the router in one execute call, in this order: the flights
                // tab route is opened first, then the back stack is cleared to the root. Sending
                // them as two separate calls could leave an in-between stack visible for a moment.
                deps.router.execute(
                    *arrayOf<RouterCommand>(
                        OpenRouteCommand(FlightsTabRoute(FlightsTabRoute.Params())),
                        BackToRootCommand(true),
                    )
                )
            }

            is FlightDetailsEffect.EditFlightName -> deps.router.showDialog(
                CommonEditNameRoute(
                    CommonEditNameRoute.Params(
                        deps.resources.getString(R.string.res_7f1303e3),
                        deps.resources.getString(R.string.res_7f1306c2),
                        effect.customName ?: effect.defaultName,
                        "RequestKeyEditFlightName",
                        false,
                        CommonEditNameRoute.Params.MaxChars.LimitedChars(30),
                        deps.resources.getString(R.string.res_7f130232),
                        CommonEditNameRoute.Params.TextType.ValidatedText(),
                        true,
                    )
                )
            )

            is FlightDetailsEffect.CheckInBookingCodeAlert -> {
                // The booking code is copied before the alert opens, so it is already on the
                // clipboard while the user reads the alert.
                intentActionsManager.copyToClipboard(effect.bookingCode)
                // The alert's message is a format string filled with the same booking code, so the
                // text shown and the clipboard hold one value. The fourth text is null here, while
                // the remove-flight alert passes four strings.
                deps.router.showDialog(
                    CommonAlertRoute(
                        CommonAlertRoute.AlertParams(
                            deps.resources.getString(R.string.res_7f130214),
                            deps.resources.getString(R.string.res_7f1303ce, effect.bookingCode),
                            deps.resources.getString(R.string.res_7f130211),
                            null,
                            "RequestKeyCheckInBookingCodeAlert",
                        )
                    )
                )
            }
        }
    }

    /**
     * Entry point for the UI layer: each user action on the page comes in here. This method
     * changes no state itself; it only maps the event and dispatches the result.
     */
    fun handleViewEvent(
        event: FlightDetailsViewEvent
    ) {
        // Mapping is a plain call on the caller's thread, so the event is converted before
        // handleViewEvent returns.
        val message = viewEventMapper.map(event)
        // Messages from view events and from request results both reach the store through this
        // same dispatch.
        dispatch(message)
    }

    /**
     * Empty companion object that declares no members.
     */
    companion object
}
