/*
 * Runs the aircraft details screen as a TEA view model. It starts in Loading with only the toolbar
 * title set. It forwards view actions and navigation results to dispatch, and it turns store
 * effects into navigation, dialogs, analytics, error handling and support chat. Search screens and
 * alert dialogs report back through results(), matched by request key. A positive confirmation
 * becomes a confirm event for the store.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details

import ru.obletro.byair.R
import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.common_alert.CommonAlertRoute
import ru.obletro.byair.features.common_bottom_sheet_info.CommonBottomSheetInfoRoute
import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights.FlightsRoute
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute
import ru.obletro.uikit.R as ruR
import ru.obletro.uikit.TextSource
import unnamed.AircraftDetailsEffect
import unnamed.AircraftDetailsAction
import unnamed.AircraftDetailsEvent
import unnamed.AircraftDetailsState
import unnamed.AircraftPageOpenEvent
import unnamed.AppDeps
import unnamed.AircraftDetailsStateBuilder as DetailsStateBuilder
import unnamed.AnalyticsScreen
import unnamed.PaywallSource
import unnamed.RequestResultData
import unnamed.ResultHandler
import unnamed.SelectModelAnalyticsEvent
import unnamed.SelectTailNumberAnalyticsEvent
import unnamed.AircraftDetailsStore as StateStore
import unnamed.StatsPartType
import unnamed.SupportChatManager
import unnamed.ToolbarState
import unnamed.navigateTo
import unnamed.navigateBack
import unnamed.showDialog

/**
 * The params supply the IATA code for the page-open event and the flight fields for support chat.
 */
class AircraftDetailsVm(
    deps: AppDeps,
    stateBuilder: DetailsStateBuilder,
    store: StateStore,
    private val params: AircraftDetailsDestination.AircraftDetailsParams,
    private val supportChatManager: SupportChatManager,
) : BaseTeaAppVm<AircraftDetailsState, Any, AircraftDetailsEffect>(
    initialState = AircraftDetailsState.Loading(
        toolbar = ToolbarState(
            title = TextSource.ResourceIdSource(R.string.label_flight_details_aircraft_details),
        )
    ),
    deps = deps,
    store = store,
) {
    private val resultHandler = ResultHandler()

    init {
        // These four keys are the same constants sent as requestKey or resultKey in handleEffect
        // and matched in handleRequestResult. A new route that returns a result needs its key in
        // all three places.
        registerRequestKeys(
            RequestKeySelectAircraftModel,
            RequestKeySelectAircraftTailNumber,
            RequestKeyConfirmChangeModel,
            RequestKeyConfirmChangeTailNumber,
        )

        // The collector runs for the life of the view model, so every result that arrives is
        // routed through handleRequestResult into dispatch.
        launchLoop {
            results().collect(::handleRequestResult)
        }

        // Dispatched last, after the keys are registered and the collector has started. The same
        // params.iata later becomes the flight number for support chat.
        dispatch(
            AircraftPageOpenEvent(params.iata)
        )
    }

    /**
     * Each key fixes the result type read: search keys carry a PlaceWrapper, confirm keys an
     * AlertResult. Pairing a key with the wrong route type makes castData read the wrong type.
     */
    private fun handleRequestResult(data: RequestResultData) {
        // The when has no else branch, so a result under any other key is dropped without action.
        when (data.key) {
            RequestKeySelectAircraftModel -> {
                val result = data.castData<SearchFlightPartRoute.PlaceWrapper>()
                dispatch(AircraftDetailsEvent.ModelSelected(result))
            }

            RequestKeySelectAircraftTailNumber -> {
                val result = data.castData<SearchFlightPartRoute.PlaceWrapper>()
                dispatch(AircraftDetailsEvent.TailNumberSelected(result))
            }

            RequestKeyConfirmChangeModel -> {
                val result = data.castData<CommonAlertRoute.AlertResult>()
                // Only a positive answer dispatches. Any other answer sends no event, so the store
                // is never told to apply the change.
                if (result.isPositive) dispatch(AircraftDetailsEvent.ModelChangeConfirmed())
            }

            RequestKeyConfirmChangeTailNumber -> {
                val result = data.castData<CommonAlertRoute.AlertResult>()
                if (result.isPositive) dispatch(AircraftDetailsEvent.TailNumberChangeConfirmed())
            }
        }
    }

    /**
     * View actions reach the store unchanged, through the same dispatch used for results and the
     * open event.
     */
    fun onViewEvent(event: AircraftDetailsAction) {
        dispatch(event)
    }

    /**
     * Each branch makes exactly one router call, error report or chat request. The two select
     * branches also track an analytics event.
     */
    override suspend fun handleEffect(effect: AircraftDetailsEffect) {
        when (effect) {
            is AircraftDetailsEffect.ShowFlights -> {
                // The title is read from resources when the effect is handled and passed as a
                // plain string, not as a resource id.
                val title = deps.resources.getString(ruR.string.label_aircraft_flights_title)
                deps.router.navigateTo(
                    FlightsRoute(
                        params = FlightsRoute.FlightsParams(
                            title = title,
                            flights = effect.flights,
                            statsPartType = StatsPartType.AircraftDetails,
                        )
                    )
                )
            }

            is AircraftDetailsEffect.ShowInfo -> {
                // The effect's title and text fill the first two parameters, and the remaining two
                // are left null.
                deps.router.showDialog(
                    CommonBottomSheetInfoRoute(
                        params = CommonBottomSheetInfoRoute.CommonBottomSheetInfoParams(
                            effect.title,
                            effect.text,
                            null,
                            null,
                        )
                    )
                )
            }

            is AircraftDetailsEffect.OpenFlightDetails -> {
                // The route type is built from the effect's flightId and codeshareId. openedFrom
                // marks this screen as the aircraft page.
                deps.router.navigateTo(
                    FlightDetailsRoute(
                        params = FlightDetailsRoute.FlightDetailsParams(
                            openedFrom = AnalyticsScreen.Aircraft,
                            type = FlightDetailsRoute.FlightDetailsType.createType(
                                flightId = effect.flightId,
                                codeshareId = effect.codeshareId,
                            ),
                        )
                    )
                )
            }

            is AircraftDetailsEffect.ShowError -> {
                // The error goes to the base class handler, the same one that startChatSupport
                // uses for chat failures.
                onError(effect.error)
            }

            is AircraftDetailsEffect.ConfirmTailNumberChange -> {
                // This dialog and the model dialog below use identical text. Only resultKey
                // differs, and it alone decides whether TailNumberChangeConfirmed or
                // ModelChangeConfirmed is dispatched after a positive answer.
                deps.router.showDialog(
                    CommonAlertRoute(
                        params = CommonAlertRoute.AlertParams(
                            title = deps.resources.getString(ruR.string.title_confirm),
                            message = deps.resources.getString(ruR.string.msg_aircraft_change_confirm),
                            positiveLabel = deps.resources.getString(ruR.string.action_change),
                            negativeLabel = deps.resources.getString(ruR.string.action_cancel),
                            resultKey = RequestKeyConfirmChangeTailNumber,
                        )
                    )
                )
            }

            is AircraftDetailsEffect.ConfirmModelChange -> {
                deps.router.showDialog(
                    CommonAlertRoute(
                        params = CommonAlertRoute.AlertParams(
                            title = deps.resources.getString(ruR.string.title_confirm),
                            message = deps.resources.getString(ruR.string.msg_aircraft_change_confirm),
                            positiveLabel = deps.resources.getString(ruR.string.action_change),
                            negativeLabel = deps.resources.getString(ruR.string.action_cancel),
                            resultKey = RequestKeyConfirmChangeModel,
                        )
                    )
                )
            }

            is AircraftDetailsEffect.OpenPaywall -> {
                // The paywall opens as a dialog with the source set to Aircraft and the second
                // parameter null.
                deps.router.showDialog(
                    PaywallV3Route(
                        params = PaywallV3Route.Params(
                            PaywallSource.Aircraft,
                            null,
                        )
                    )
                )
            }

            is AircraftDetailsEffect.SelectTailNumber -> {
                // Tail number search is limited to the effect's date range and label; model search
                // below has no such limit.
                deps.router.navigateTo(
                    SearchFlightPartRoute(
                        params = SearchFlightPartRoute.SearchParams(
                            mode = SearchFlightPartRoute.SearchMode.DateRangeMode(
                                label = effect.label,
                                startDate = effect.startDate,
                                endDate = effect.endDate,
                            ),
                            requestKey = RequestKeySelectAircraftTailNumber
                        )
                    )
                )

                // Tracked after the navigation call is issued, whether or not the user later picks
                // a tail number.
                trackEvents(SelectTailNumberAnalyticsEvent())
            }

            is AircraftDetailsEffect.SelectModel -> {
                deps.router.navigateTo(
                    SearchFlightPartRoute(
                        params = SearchFlightPartRoute.SearchParams(
                            mode = SearchFlightPartRoute.SearchMode.DefaultMode(),
                            requestKey = RequestKeySelectAircraftModel
                        )
                    )
                )

                // Like the tail number branch, this counts opening the search, not a completed
                // selection.
                trackEvents(SelectModelAnalyticsEvent())
            }

            is AircraftDetailsEffect.ShowLoading -> {
                // The reducer sends this for both back clicks: it closes the screen.
                deps.router.navigateBack(true)
            }

            is AircraftDetailsEffect.ContactSupport -> {
                // Uses the constructor params, not data from the effect, so the chat always refers
                // to the flight this screen was opened for.
                startChatSupport(params)
            }
        }
    }

    private fun startChatSupport(params: AircraftDetailsDestination.AircraftDetailsParams) {
        // Field mapping: iata becomes flightNumber, departureIata becomes origin, arrivalIata
        // becomes destination, and date passes through as is.
        val contactRequest = SupportChatManager.ChatSource.Flight(
            flightNumber = params.iata,
            date = params.date,
            origin = params.departureIata,
            destination = params.arrivalIata,
        )
        // onError is passed as the failure callback, so chat errors take the same path as
        // ShowError.
        supportChatManager.openSupportChat(contactRequest, ::onError)
    }

    /**
     * Each value equals its own name, so the four keys stay distinct. Being private, they are used
     * only by this class.
     */
    companion object {
        private const val RequestKeySelectAircraftModel = "RequestKeySelectAircraftModel"
        private const val RequestKeySelectAircraftTailNumber = "RequestKeySelectAircraftTailNumber"
        private const val RequestKeyConfirmChangeModel = "RequestKeyConfirmChangeModel"
        private const val RequestKeyConfirmChangeTailNumber = "RequestKeyConfirmChangeTailNumber"
    }
}
