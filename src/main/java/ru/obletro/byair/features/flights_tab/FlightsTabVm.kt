/*
 * Turns the flights tab's UI events into intents for a store, and turns the store's effects into
 * navigation, error handling or follow-up intents. onNewEvent maps each event to its intents,
 * except the report-issue click, which opens the support chat directly. handleEffect reacts to
 * what the store emits by opening the paywall, flight details or the airline filter screen, or by
 * dispatching again. The airline filter screen is opened with a request key, and its answer comes
 * back through the results flow collected in init into handleRequestResult, which dispatches the
 * chosen airline.
 */
package ru.obletro.byair.features.flights_tab

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.FilterFlightArlineRoute as FilterFlightAirlineScreen

import unnamed.AirlineSearchState
import unnamed.FlightsSearchHeaderState
import unnamed.SearchStatus
import unnamed.FlightsTabDependencies
import unnamed.FlightSearchIntent
import unnamed.FlightsTabEvent
import unnamed.FlightsTabState
import unnamed.FlightSearchUiStateMapper as FlightsTabStateBuilder
import unnamed.FlightsTabStoreProvider as FlightsTabStore
import unnamed.RequestResultData
import unnamed.SupportChatManager
import unnamed.AppDeps as VmDeps
import unnamed.navigateTo

/**
 * The state builder is a plain constructor parameter, so it is used only once, for the initial
 * state; every later state comes from the store.
 */
class FlightsTabVm(
    deps: VmDeps,
    store: FlightsTabStore,
    stateBuilder: FlightsTabStateBuilder,
    private val supportChatManager: SupportChatManager,
    private val featureDependencies: FlightsTabDependencies,
) : BaseTeaAppVm<FlightsTabState, FlightSearchIntent, AirlineSearchState>(
    store = store,
    initialState = stateBuilder.buildDefaultState(),
    deps = deps
) {

    companion object {
        /**
         * Each key is a string tag for results sent back by a screen this view model opens, and
         * init registers both.
         */
        private const val RequestKeySelectAirport = "RequestKeySelectAirport"
        /**
         * handleEffect passes this same constant to the airline filter screen, and
         * handleRequestResult matches on it, so both ends rely on this one value.
         */
        private const val RequestKeySelectAirline = "RequestKeySelectAirline"
    }

    init {
        // Both keys are registered before the loop below starts collecting results.
        registerRequestKeys(
            RequestKeySelectAirport,
            RequestKeySelectAirline
        )
        // Collects results for as long as this view model lives and passes each one to
        // handleRequestResult.
        launchLoop {
            results()
                .collect(::handleRequestResult)
        }
    }

    /**
     * The content's clicks and typing: the search ones go to the store under the reducer's names,
     * the report-issue click opens the support chat here.
     */
    fun onNewEvent(event: FlightsTabEvent) {
        // Most events dispatch exactly one intent, the two calendar changes dispatch two in order,
        // and the report-issue click and the else branch dispatch none. The Click variants of the
        // route, airline and flight-number fields reuse the change intent with an empty string;
        // for example, RouteFirstClick sends DepartureAirportChanged("").
        when (event) {
            is FlightsTabEvent.SearchTextChange -> dispatch(FlightSearchIntent.SearchEffect.AllQueryChanged(event.text))
            is FlightsTabEvent.SearchClick -> dispatch(FlightSearchIntent.SearchEffect.ClearQueryClicked)
            is FlightsTabEvent.RouteFirstChange -> dispatch(FlightSearchIntent.SearchEffect.DepartureAirportChanged(event.text))
            is FlightsTabEvent.RouteFirstClick -> dispatch(FlightSearchIntent.SearchEffect.DepartureAirportChanged(""))
            is FlightsTabEvent.RouteSecondChange -> dispatch(FlightSearchIntent.SearchEffect.ArrivalAirportChanged(event.text))
            is FlightsTabEvent.RouteSecondClick -> dispatch(FlightSearchIntent.SearchEffect.ArrivalAirportChanged(""))
            is FlightsTabEvent.RouteFirstTextClick -> dispatch(FlightSearchIntent.SearchEffect.DepartureFieldClicked)
            is FlightsTabEvent.RouteSecondTextClick -> dispatch(FlightSearchIntent.SearchEffect.ArrivalFieldClicked)
            is FlightsTabEvent.FirstFieldChange -> dispatch(FlightSearchIntent.SearchEffect.AirlineFilterChanged(event.text))
            is FlightsTabEvent.FirstFieldClick -> dispatch(FlightSearchIntent.SearchEffect.AirlineFilterChanged(""))
            is FlightsTabEvent.SecondFieldChange -> dispatch(FlightSearchIntent.SearchEffect.FlightCodeChanged(event.text))
            is FlightsTabEvent.SecondFieldClick -> dispatch(FlightSearchIntent.SearchEffect.FlightCodeChanged(""))
            is FlightsTabEvent.SecondFieldTextClick -> dispatch(FlightSearchIntent.SearchEffect.FlightNumberFieldClicked)
            // The airline chip of the flight header: back to the one free-text field.
            is FlightsTabEvent.BackClick -> dispatch(FlightSearchIntent.SearchEffect.AirlineFieldClicked)
            is FlightsTabEvent.LabelClick, is FlightsTabEvent.CalendarIconClick,
            is FlightsTabEvent.RouteLabelClick, is FlightsTabEvent.RouteCalendarIconClick ->
                dispatch(FlightSearchIntent.SearchEffect.DateClicked)
            // A day picked in the header's calendar: the date, then the header's result mode again, which searches it.
            is FlightsTabEvent.CalendarChange -> {
                // The date is dispatched first and the mode second; swapping them would send the
                // mode change before the new date.
                dispatch(FlightSearchIntent.SearchEffect.DateSelected(event.date))
                dispatch(FlightSearchIntent.SearchEffect.FilterChanged(SearchStatus.Airline))
            }
            is FlightsTabEvent.RouteCalendarChange -> {
                // This is the same pair as above, but the mode is SearchStatus.Route, so the route
                // header's mode is restored.
                dispatch(FlightSearchIntent.SearchEffect.DateSelected(event.date))
                dispatch(FlightSearchIntent.SearchEffect.FilterChanged(SearchStatus.Route))
            }
            is FlightsTabEvent.SearchByRouteClick -> dispatch(FlightSearchIntent.SearchEffect.TabByRouteClicked)
            is FlightsTabEvent.OnAirlineFilterClick -> dispatch(FlightSearchIntent.SearchEffect.FilterClicked)
            is FlightsTabEvent.OnAddManualFlightClicked -> dispatch(FlightSearchIntent.SearchEffect.SearchParamsClicked)
            is FlightsTabEvent.SubscriptionInfoClicked -> dispatch(FlightSearchIntent.SearchEffect.PaywallClicked)
            // The list's rows.
            is FlightsTabEvent.AirlineSuggestionClick -> dispatch(
                FlightSearchIntent.SearchEffect.AirlineItemClicked(
                    event.suggestion.state.code,
                    event.suggestion.state.id,
                    event.airlineName,
                    event.suggestion.state.airlineImage.square,
                    false
                )
            )
            is FlightsTabEvent.FrequentAirlineClick -> dispatch(
                FlightSearchIntent.SearchEffect.AirlineItemClicked(
                    event.airline.airlineCode,
                    event.airline.airlineId,
                    event.airline.airlineName,
                    event.airline.airlineSquareImage,
                    true
                )
            )
            is FlightsTabEvent.AirportSuggestionClick -> dispatch(FlightSearchIntent.SearchEffect.IataCodeSelected(event.airportCode))
            // The reducer reads the airline's id from departureTime and its image from extra.
            is FlightsTabEvent.FlightSuggestionClick -> dispatch(
                FlightSearchIntent.SearchEffect.FlightSelected(
                    event.flightNumber,
                    event.airlineIata,
                    event.airlineName,
                    event.suggestion.airlineId,
                    event.suggestion.airlineSquareImage
                )
            )
            is FlightsTabEvent.ClearSearchHistory -> dispatch(FlightSearchIntent.SearchEffect.ClearHistoryClicked)
            is FlightsTabEvent.OpenSearchHistoryItem -> dispatch(FlightSearchIntent.SearchEffect.HistoryItemSelected(event.item))
            is FlightsTabEvent.FrequentRouteClick -> dispatch(FlightSearchIntent.SearchEffect.FrequentRouteClicked)
            is FlightsTabEvent.ReturnFlightClick -> dispatch(FlightSearchIntent.SearchEffect.ReturnFlightClicked)
            is FlightsTabEvent.FlightClick -> dispatch(FlightSearchIntent.SearchEffect.TimestampSelected(event.flightId, event.codeshareId))
            is FlightsTabEvent.OnReportIssueClick -> supportChatManager.openSupportChat(
                SupportChatManager.ChatSource.App(),
                ::onError
            )
            // The screens these open (settings, boarding pass scan, e-mail import) are not built.
            else -> Unit
        }
    }

    /**
     * This runs for each effect the store emits. For Completed, the mode comes from the store's
     * current header: a ByRoute header gives SearchStatus.Trip, and any other header gives
     * SearchStatus.AirlineDate. That intent goes back into the store rather than to the router.
     */
    override suspend fun handleEffect(effect: AirlineSearchState) {
        when (effect) {
            // A failed search, suggestion load or history clear: its message is shown.
            is AirlineSearchState.ErrorState -> handleError(effect.throwable)

            // The paywall opened from the search (its source is the reducer's).
            is AirlineSearchState.Ready -> {
                // Only the source comes from the effect; the second Params argument is always null
                // from this path.
                deps.router.navigateTo(PaywallV3Route(PaywallV3Route.Params(effect.source, null)))
            }

            // The one flight a search finds: the store sends its id and codeshare id.
            is AirlineSearchState.TimestampSelected -> {
                // The effect's two values are handed to flightDetailsScreen in this order, and the
                // route it returns is what gets navigated to.
                deps.router.navigateTo(
                    featureDependencies.flightDetailsScreen(
                        effect.timestamp,
                        effect.optionalTimestamp
                    )
                )
            }

            // The date's click: the calendar under the header opens (the state builder's date modes, on the chosen date or today).
            is AirlineSearchState.Completed -> dispatch(
                FlightSearchIntent.SearchEffect.FilterChanged(
                    if (store.state.value.content.header is FlightsSearchHeaderState.ByRoute) SearchStatus.Trip else SearchStatus.AirlineDate
                )
            )

            is AirlineSearchState.AirlinesLoaded -> {
                // The loaded airlines travel to the filter screen together with
                // RequestKeySelectAirline. The screen's answer does not return here; it arrives
                // through results() in the init loop and is handled by handleRequestResult.
                deps.router.navigateTo(
                    FilterFlightAirlineScreen(
                        FilterFlightAirlineScreen.RouteParams(effect.airlines, RequestKeySelectAirline)
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * This is called by the init loop for each collected result, in the order the flow delivers
     * them, and matches on the result's key.
     */
    private fun handleRequestResult(value: RequestResultData) {
        when (value.key) {
            RequestKeySelectAirline -> {
                // The payload is read as the filter screen's SelectedAirline, because this key is
                // handed only to that screen, in handleEffect.
                val result = value.castData<FilterFlightAirlineScreen.SelectedAirline>()
                // The selected airline goes in as a top-level FlightSearchIntent, not as one of
                // the SearchEffect intents that onNewEvent sends.
                dispatch(FlightSearchIntent.AirlineSelected(result.airline))
            }
        }
    }

}
