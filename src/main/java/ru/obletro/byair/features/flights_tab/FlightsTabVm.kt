package ru.obletro.byair.features.flights_tab

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.paywallv3.PaywallV3Route
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.FilterFlightArlineRoute as FilterFlightAirlineScreen

import unnamed.AirlineSearchState
import unnamed.FlightsSearchHeaderState
import unnamed.SearchStatus
import unnamed.FlightsTabDependencies
import unnamed.FlightSearchIntent as FlightsTabEvent
import unnamed.FlightsTabEvent as FlightsTabViewEvent
import unnamed.FlightsTabState
import unnamed.FlightSearchUiStateMapper as FlightsTabStateBuilder
import unnamed.FlightsTabStoreProvider as FlightsTabStore
import unnamed.RequestResultData
import unnamed.SupportChatManager
import unnamed.AppDeps as VmDeps
import unnamed.navigateTo

/**
 * View model for the flights tab: turns actions into navigation or support chat calls, and screen
 * results into store events.
 */
class FlightsTabVm(
    deps: VmDeps,
    store: FlightsTabStore,
    stateBuilder: FlightsTabStateBuilder,
    private val supportChatManager: SupportChatManager,
    private val featureDependencies: FlightsTabDependencies,
) : BaseTeaAppVm<FlightsTabState, FlightsTabEvent, AirlineSearchState>(
    store = store,
    initialState = stateBuilder.buildDefaultState(),
    deps = deps
) {

    companion object {
        private const val RequestKeySelectAirport = "RequestKeySelectAirport"
        private const val RequestKeySelectAirline = "RequestKeySelectAirline"
    }

    init {
        // Registers the keys that opened screens use to return results to this view model.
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
    fun onNewEvent(event: FlightsTabViewEvent) {
        when (event) {
            is FlightsTabViewEvent.SearchTextChange -> dispatch(FlightsTabEvent.SearchEffect.AllQueryChanged(event.text))
            is FlightsTabViewEvent.SearchClick -> dispatch(FlightsTabEvent.SearchEffect.ClearQueryClicked)
            is FlightsTabViewEvent.RouteFirstChange -> dispatch(FlightsTabEvent.SearchEffect.DepartureAirportChanged(event.text))
            is FlightsTabViewEvent.RouteFirstClick -> dispatch(FlightsTabEvent.SearchEffect.DepartureAirportChanged(""))
            is FlightsTabViewEvent.RouteSecondChange -> dispatch(FlightsTabEvent.SearchEffect.ArrivalAirportChanged(event.text))
            is FlightsTabViewEvent.RouteSecondClick -> dispatch(FlightsTabEvent.SearchEffect.ArrivalAirportChanged(""))
            is FlightsTabViewEvent.RouteFirstTextClick -> dispatch(FlightsTabEvent.SearchEffect.DepartureFieldClicked)
            is FlightsTabViewEvent.RouteSecondTextClick -> dispatch(FlightsTabEvent.SearchEffect.ArrivalFieldClicked)
            is FlightsTabViewEvent.FirstFieldChange -> dispatch(FlightsTabEvent.SearchEffect.AirlineFilterChanged(event.text))
            is FlightsTabViewEvent.FirstFieldClick -> dispatch(FlightsTabEvent.SearchEffect.AirlineFilterChanged(""))
            is FlightsTabViewEvent.SecondFieldChange -> dispatch(FlightsTabEvent.SearchEffect.FlightCodeChanged(event.text))
            is FlightsTabViewEvent.SecondFieldClick -> dispatch(FlightsTabEvent.SearchEffect.FlightCodeChanged(""))
            is FlightsTabViewEvent.SecondFieldTextClick -> dispatch(FlightsTabEvent.SearchEffect.FlightNumberFieldClicked)
            // The airline chip of the flight header: back to the one free-text field.
            is FlightsTabViewEvent.BackClick -> dispatch(FlightsTabEvent.SearchEffect.AirlineFieldClicked)
            is FlightsTabViewEvent.LabelClick, is FlightsTabViewEvent.CalendarIconClick,
            is FlightsTabViewEvent.RouteLabelClick, is FlightsTabViewEvent.RouteCalendarIconClick ->
                dispatch(FlightsTabEvent.SearchEffect.DateClicked)
            // A day picked in the header's calendar: the date, then the header's result mode again, which searches it.
            is FlightsTabViewEvent.CalendarChange -> {
                dispatch(FlightsTabEvent.SearchEffect.DateSelected(event.date))
                dispatch(FlightsTabEvent.SearchEffect.FilterChanged(SearchStatus.Airline))
            }
            is FlightsTabViewEvent.RouteCalendarChange -> {
                dispatch(FlightsTabEvent.SearchEffect.DateSelected(event.date))
                dispatch(FlightsTabEvent.SearchEffect.FilterChanged(SearchStatus.Route))
            }
            is FlightsTabViewEvent.SearchByRouteClick -> dispatch(FlightsTabEvent.SearchEffect.TabByRouteClicked)
            is FlightsTabViewEvent.OnAirlineFilterClick -> dispatch(FlightsTabEvent.SearchEffect.FilterClicked)
            is FlightsTabViewEvent.OnAddManualFlightClicked -> dispatch(FlightsTabEvent.SearchEffect.SearchParamsClicked)
            is FlightsTabViewEvent.SubscriptionInfoClicked -> dispatch(FlightsTabEvent.SearchEffect.PaywallClicked)
            // The list's rows.
            is FlightsTabViewEvent.AirlineSuggestionClick -> dispatch(
                FlightsTabEvent.SearchEffect.AirlineItemClicked(
                    event.suggestion.state.code,
                    event.suggestion.state.id,
                    event.airlineName,
                    event.suggestion.state.airlineImage.square,
                    false
                )
            )
            is FlightsTabViewEvent.FrequentAirlineClick -> dispatch(
                FlightsTabEvent.SearchEffect.AirlineItemClicked(
                    event.airline.airlineCode,
                    event.airline.airlineId,
                    event.airline.airlineName,
                    event.airline.airlineSquareImage,
                    true
                )
            )
            is FlightsTabViewEvent.AirportSuggestionClick -> dispatch(FlightsTabEvent.SearchEffect.IataCodeSelected(event.airportCode))
            // The reducer reads the airline's id from departureTime and its image from extra.
            is FlightsTabViewEvent.FlightSuggestionClick -> dispatch(
                FlightsTabEvent.SearchEffect.FlightSelected(
                    event.flightNumber,
                    event.airlineIata,
                    event.airlineName,
                    event.suggestion.airlineId,
                    event.suggestion.airlineSquareImage
                )
            )
            is FlightsTabViewEvent.ClearSearchHistory -> dispatch(FlightsTabEvent.SearchEffect.ClearHistoryClicked)
            is FlightsTabViewEvent.OpenSearchHistoryItem -> dispatch(FlightsTabEvent.SearchEffect.HistoryItemSelected(event.item))
            is FlightsTabViewEvent.FrequentRouteClick -> dispatch(FlightsTabEvent.SearchEffect.FrequentRouteClicked)
            is FlightsTabViewEvent.ReturnFlightClick -> dispatch(FlightsTabEvent.SearchEffect.ReturnFlightClicked)
            is FlightsTabViewEvent.FlightClick -> dispatch(FlightsTabEvent.SearchEffect.TimestampSelected(event.flightId, event.codeshareId))
            is FlightsTabViewEvent.OnReportIssueClick -> supportChatManager.openSupportChat(
                SupportChatManager.ChatSource.App(),
                ::onError
            )
            // The screens these open (settings, boarding pass scan, e-mail import) are not built.
            else -> Unit
        }
    }

    override suspend fun handleEffect(effect: AirlineSearchState) {
        when (effect) {
            // A failed search, suggestion load or history clear: its message is shown.
            is AirlineSearchState.ErrorState -> handleError(effect.throwable)

            // The paywall opened from the search (its source is the reducer's).
            is AirlineSearchState.Ready -> {
                deps.router.navigateTo(PaywallV3Route(PaywallV3Route.Params(effect.source, null)))
            }

            // The one flight a search finds: the store sends its id and codeshare id.
            is AirlineSearchState.TimestampSelected -> {
                deps.router.navigateTo(
                    featureDependencies.flightDetailsScreen(
                        effect.timestamp,
                        effect.optionalTimestamp
                    )
                )
            }

            // The date's click: the calendar under the header opens (the state builder's date modes, on the chosen date or today).
            is AirlineSearchState.Completed -> dispatch(
                FlightsTabEvent.SearchEffect.FilterChanged(
                    if (store.state.value.content.header is FlightsSearchHeaderState.ByRoute) SearchStatus.Trip else SearchStatus.AirlineDate
                )
            )

            is AirlineSearchState.AirlinesLoaded -> {
                // The airline filter gets RequestKeySelectAirline, so its result comes back
                // through resultsHolder under that key and becomes an AirlineSelected event.
                deps.router.navigateTo(
                    FilterFlightAirlineScreen(
                        FilterFlightAirlineScreen.RouteParams(effect.airlines, RequestKeySelectAirline)
                    )
                )
            }

            else -> Unit
        }
    }

    private fun handleRequestResult(value: RequestResultData) {
        when (value.key) {
            // Only the airline key is handled here, and its payload is read as
            // FilterFlightAirlineScreen.Result, so it must be sent only by the airline filter
            // screen.
            RequestKeySelectAirline -> {
                val result = value.castData<FilterFlightAirlineScreen.SelectedAirline>()
                dispatch(FlightsTabEvent.AirlineSelected(result.airline))
            }
        }
    }

}
