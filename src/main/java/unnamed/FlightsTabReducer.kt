/*
 * Turns the flight-search screen's intents and the store's answers into screen state, effects,
 * store commands and analytics events for the flights tab. The form's inputs live in a
 * FlightsSearchStateInfo held in searchParams, next to the picked airline and airport objects, two
 * loading flags and the loaded personal suggestions. Every input change goes through updateParams,
 * which rebuilds the state through FlightSearchUiStateMapper and restarts the flight search when a
 * compared input changed. SearchEffect intents edit these values and ask for suggestions or
 * flights by sending commands. The store's FlightsTabStoreEvent answers then fill in suggestions,
 * flights, history and the filter. Suggestion requests go through requestSuggestions and flight
 * searches through emitSearchDates, and each stops the running request before sending a new one.
 */
package unnamed

import java.time.LocalDate
import ru.obletro.domain.airport.AirportBriefInfo
import ru.obletro.domain.common.MeasureUnit
import ru.obletro.domain.flights.BriefAirlineInfo
import ru.obletro.domain.flights.FlightsSearchResultHistoryInfo
import ru.obletro.domain.flights.PersonalSuggestionsInfo
import ru.obletro.domain.flights.SelectedFlightsTabFlightsFilter
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_flights.repository.search_flights.SearchFlightsRepository
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabStoreCommand
import unnamed.FlightFromSource as FromSource

/**
 * Keeps its own mutable form values across reduce calls instead of reading them back from state.
 * The state is written only by updateState, so any field change must be followed by updateState or
 * updateParams to reach the screen.
 */
class FlightsTabReducer(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val stateBuilder: FlightSearchUiStateMapper,
) : BaseAnalyticsViewModel<FlightsTabState, FlightSearchIntent, FlightsTabStoreCommand, AirlineSearchState>(appScope, analyticsTrackerUseCase) {

    /**
     * Null until a PersonalSuggestionsLoaded event carries a success. The history, frequent route
     * and return flight handlers read from it; while it is null, the route handlers only track
     * analytics and ClearHistoryClicked sends an empty list.
     */
    private var personalSuggestions: PersonalSuggestionsInfo? = null
    /**
     * Loading flags handed to the state builder. isSuggestionsLoading is set by SuggestionsLoading
     * and cleared when suggestions load or are stopped with shouldReset. isSearching is set by the
     * Reset command and cleared on results, on Cleared or on any stop of the flight search.
     */
    private var isSuggestionsLoading = false
    private var isSearching = false
    /**
     * These are the full airline and airport objects behind the text held in searchParams. Their
     * ids go into suggestion types and search commands, while searchParams holds only the typed
     * codes. AirlineItemClicked and FlightSelected clear both airports, and selectAirport clears
     * the airline.
     */
    private var selectedAirline: BriefAirlineInfo? = null
    private var departureAirport: AirportBriefInfo? = null
    private var arrivalAirport: AirportBriefInfo? = null
    /**
     * Written only by LastSelectedDateChanged; searches and the built state read the date from
     * searchParams.selectedDate instead.
     */
    private var selectedDate: LocalDate? = null
    /**
     * Holds the form's inputs plus the loaded suggestions and flights. It is replaced only through
     * updateParams, which compares seven input fields to decide whether to search again.
     */
    private var searchParams = FlightsSearchStateInfo()
    /**
     * Airlines from the last successful flight search, handed out by FilterClicked; empty before
     * the first one.
     */
    private var airlines: List<BriefAirlineInfo> = emptyList()
    /**
     * Replaced by FlightsTabStoreEvent.FilterChanged and only passed on to the state builder.
     */
    private var flightsFilter = SelectedFlightsTabFlightsFilter.default()

    /**
     * Dispatches on three groups: SearchEffect intents from the screen, SearchCommand events
     * (which include the store's FlightsTabStoreEvent answers), and the standalone InputFocused
     * and AirlineSelected intents. Handlers change fields and send effects, commands and
     * analytics; they return nothing.
     */
    override fun ReducerScope.reduce(event: FlightSearchIntent) {
        when (event) {
            is FlightSearchIntent.SearchEffect -> when (event) {
                is FlightSearchIntent.SearchEffect.FocusRequested -> {
                    // The only focus update in this reducer that passes true; every other branch
                    // passes false.
                    sendEffects(AirlineSearchState.UpdateFocus(true) { SearchStatus.AllQuery })
                }

                is FlightSearchIntent.SearchEffect.SearchParamsClicked -> {
                    // The properties are copied into locals first because the vals named
                    // departureAirport and arrivalAirport declared below shadow the properties for
                    // the rest of this branch.
                    val selectedFrom = selectedAirline
                    val depFrom = departureAirport
                    val arrFrom = arrivalAirport
                    val params = searchParams
                    val date = params.selectedDate
                    // Where the request was opened from: empty form, a result list or an empty result
                    val source = when {
                        // Example: no date and no flights gives SearchStart, and a date with three
                        // flights gives SearchList. A date with an empty list, or flights without
                        // a date, gives SearchNotFound.
                        date == null && params.flights.isNullOrEmpty() -> FromSource.SearchStart
                        searchParams.selectedDate != null && searchParams.flights.orEmpty().isNotEmpty() -> FromSource.SearchList
                        else -> FromSource.SearchNotFound
                    }
                    // Each picked object is mapped to the effect's own type, and a missing pick
                    // stays null in the effect.
                    val airline = selectedFrom?.run {
                        FlightSearchFilter(airlineId = id, airlineSquareImage = image, airlineName = name, airlineCode = code)
                    }
                    val departureAirport = depFrom?.run {
                        AirportRef(id = id, iataCode = iataCode, name = name, countryFlag = countryFlag)
                    }
                    val arrivalAirport = arrFrom?.run {
                        AirportRef(id = id, iataCode = iataCode, name = name, countryFlag = countryFlag)
                    }
                    sendEffects(
                        AirlineSearchState.SearchParams(
                            tripType = airline,
                            origin = departureAirport,
                            destination = arrivalAirport,
                            departureDate = date,
                            from = source
                        )
                    )
                }

                is FlightSearchIntent.SearchEffect.ClearQueryClicked -> {
                    sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.AllQuery })
                    // Clearing goes through updateParams. If the query was not already empty and
                    // the form is on a by-flight or by-route type, the changed allQuery starts
                    // that search again.
                    updateParams { copy(allQuery = "") }
                }

                is FlightSearchIntent.SearchEffect.TimestampSelected -> {
                    sendEffects(AirlineSearchState.TimestampSelected(event.timestamp, event.optionalTimestamp))
                }

                is FlightSearchIntent.SearchEffect.PendingClicked -> {
                    sendEffects(AirlineSearchState.Pending())
                }

                is FlightSearchIntent.SearchEffect.DismissClicked -> {
                    sendEffects(AirlineSearchState.Dismissed())
                }

                is FlightSearchIntent.SearchEffect.PaywallClicked -> {
                    sendEffects(AirlineSearchState.Ready(PaywallSource.FlightsSearch))
                }

                is FlightSearchIntent.SearchEffect.CancelClicked -> {
                    sendEffects(AirlineSearchState.Cancelled())
                }

                is FlightSearchIntent.SearchEffect.ClearHistoryClicked -> {
                    // Clears optimistically: the command carries the history as it was and the
                    // local copy is emptied at once. SearchHistoryCleared puts the old list back
                    // if the store reports a failure.
                    sendCommands(FlightsTabStoreCommand.ClearSearchHistory(personalSuggestions?.history ?: emptyList()))
                    personalSuggestions = personalSuggestions?.copy(history = emptyList())
                    updateState()
                }

                is FlightSearchIntent.SearchEffect.CloseClicked -> {
                    sendEffects(AirlineSearchState.Reset())
                }

                is FlightSearchIntent.SearchEffect.DateClicked -> {
                    // With no date chosen yet, the picker opens on today.
                    val date = searchParams.selectedDate ?: LocalDate.now()
                    sendEffects(AirlineSearchState.Completed(date))
                }

                is FlightSearchIntent.SearchEffect.FilterClicked -> {
                    sendEffects(AirlineSearchState.AirlinesLoaded(airlines))
                }

                is FlightSearchIntent.SearchEffect.ShowMoreHistoryClicked -> {
                    sendEffects(AirlineSearchState.Unspecified())
                }

                is FlightSearchIntent.SearchEffect.HistoryItemSelected -> {
                    when (val item = event.item) {
                        is FlightsSearchResultHistoryInfo.ByFlightCode -> {
                            // A flight-code entry refills the airline and its code and switches to
                            // the by-flight type. When the type or code differs from the current
                            // one, updateParams starts that search.
                            trackEvents(HistoryItemClickedEvent(HistoryItemClickedEvent.Type.ByFlightCode))
                            selectedAirline = BriefAirlineInfo(item.airlineId, item.airlineName, item.airlineSquareImage, item.airlineCode)
                            sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.Airline })
                            updateParams { copy(searchQueryType = SearchStatus.Airline, airline = item.airlineCode) }
                        }

                        is FlightsSearchResultHistoryInfo.ByAirports -> {
                            trackEvents(HistoryItemClickedEvent(HistoryItemClickedEvent.Type.ByRoute))
                            // Only id, name, city, IATA code and country flag come from the
                            // history item; the other constructor arguments are fixed values. When
                            // the codes or the Route type differ from the current ones,
                            // updateParams starts a route search.
                            departureAirport = AirportBriefInfo(item.departureAirport.id, item.departureAirport.name, "", item.departureAirport.cityName, item.departureAirport.iataCode, false, item.departureAirport.countryFlag, MeasureUnit.DistanceUnit.Km(0))
                            arrivalAirport = AirportBriefInfo(item.arrivalAirport.id, item.arrivalAirport.name, "", item.arrivalAirport.cityName, item.arrivalAirport.iataCode, false, item.arrivalAirport.countryFlag, MeasureUnit.DistanceUnit.Km(0))
                            sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.Route })
                            updateParams {
                                copy(
                                    searchQueryType = SearchStatus.Route,
                                    departureAirport = item.departureAirport.iataCode,
                                    arrivalAirport = item.arrivalAirport.iataCode
                                )
                            }
                        }
                    }
                    // Tracked for both history kinds, after the kind-specific event.
                    trackEvents(SearchFormFilledEvent())
                }

                is FlightSearchIntent.SearchEffect.FilterChanged -> {
                    // Stops the running suggestion and flight searches before the new type is
                    // stored.
                    clearSuggestions(shouldReset = true)
                    updateParams { copy(searchQueryType = event.status) }
                }

                is FlightSearchIntent.SearchEffect.AllQueryChanged -> {
                    sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.AllQuery })
                    updateParams { copy(allQuery = event.allQuery) }
                    // The text is stored either way, but suggestions are fetched only while the
                    // form is on the free-text type.
                    if (searchParams.searchQueryType == SearchStatus.AllQuery) {
                        requestSuggestions(event.allQuery, SearchFlightsSuggestionsUseCase.Type.All(selectedAirline?.id))
                    }
                }

                is FlightSearchIntent.SearchEffect.ArrivalAirportChanged -> {
                    sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.Arrival })
                    updateParams { copy(arrivalAirport = event.arrivalAirport) }
                    // As with the free-text query, the arrival text is always stored, but airport
                    // suggestions are fetched only while arrival is the active type.
                    if (searchParams.searchQueryType == SearchStatus.Arrival) {
                        requestSuggestions(event.arrivalAirport, SearchFlightsSuggestionsUseCase.Type.Airports(selectedAirline?.id))
                    }
                }

                is FlightSearchIntent.SearchEffect.DepartureAirportChanged -> {
                    sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.Departure })
                    updateParams { copy(departureAirport = event.departureAirport) }
                    if (searchParams.searchQueryType == SearchStatus.Departure) {
                        requestSuggestions(event.departureAirport, SearchFlightsSuggestionsUseCase.Type.Airports(selectedAirline?.id))
                    }
                }

                is FlightSearchIntent.SearchEffect.ClearClicked -> {
                    // Resets the form: the picked objects and running requests are dropped, and
                    // personal suggestions are reloaded. updateParams then replaces searchParams
                    // with a default instance.
                    selectedAirline = null
                    departureAirport = null
                    arrivalAirport = null
                    clearSuggestions(shouldReset = true)
                    sendCommands(FlightsTabStoreCommand.LoadPersonalSuggestions())
                    updateParams { FlightsSearchStateInfo() }
                }

                is FlightSearchIntent.SearchEffect.DateSelected -> {
                    sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.Airline })
                    // The date is both persisted through the store and written to the form. A
                    // changed date restarts a by-flight or by-route search through updateParams.
                    sendCommands(FlightsTabStoreCommand.UpdateLastSelectedDate(event.date))
                    updateParams { copy(selectedDate = event.date) }
                    trackEvents(DateUpdate(calendarDate = event.date))
                }

                is FlightSearchIntent.SearchEffect.ArrivalFieldClicked -> {
                    sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.Arrival })
                    updateParams { copy(searchQueryType = SearchStatus.Arrival) }
                    // The arrival text is read after updateParams, which changes only the type.
                    val query = searchParams.arrivalAirport
                    requestSuggestions(query, SearchFlightsSuggestionsUseCase.Type.Airports(selectedAirline?.id))
                }

                is FlightSearchIntent.SearchEffect.DepartureFieldClicked -> {
                    sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.AllQuery })
                    updateParams { copy(searchQueryType = SearchStatus.AllQuery) }
                    // The departure field uses free-text suggestions, querying the stored
                    // departure text.
                    requestSuggestions(searchParams.departureAirport, SearchFlightsSuggestionsUseCase.Type.All(selectedAirline?.id))
                }

                is FlightSearchIntent.SearchEffect.SearchTypeChanged -> {
                    clearSuggestions(shouldReset = true)
                    sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.Route })
                    updateParams { copy(searchQueryType = if (selectedAirline != null) SearchStatus.Airline else SearchStatus.Route) }
                    trackEvents(SearchFormFilledEvent())
                }

                is FlightSearchIntent.SearchEffect.AirlineFieldClicked -> {
                    sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.AllQuery })
                    // selectedAirline is cleared before the request, so the suggestion type below
                    // carries a null airline id.
                    selectedAirline = null
                    updateParams { copy(searchQueryType = SearchStatus.AllQuery) }
                    requestSuggestions(searchParams.airline, SearchFlightsSuggestionsUseCase.Type.All(selectedAirline?.id))
                }

                is FlightSearchIntent.SearchEffect.FlightNumberFieldClicked -> {
                    sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.Airline })
                    updateParams { copy(searchQueryType = SearchStatus.Airline) }
                    // Queries with the airline text and flight number merged by IataCodeUtils.
                    requestSuggestions(IataCodeUtils.mergeToIataCode(searchParams.airline, searchParams.flightNumber), SearchFlightsSuggestionsUseCase.Type.Flights(selectedAirline?.id))
                }

                is FlightSearchIntent.SearchEffect.AirlineFilterChanged -> {
                    sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.Airline })
                    updateParams { copy(airline = event.airline) }
                    requestSuggestions(event.airline, SearchFlightsSuggestionsUseCase.Type.Flights(selectedAirline?.id))
                }

                is FlightSearchIntent.SearchEffect.FlightCodeChanged -> {
                    sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.Airline })
                    updateParams { copy(flightNumber = event.flightCode) }
                    // The query joins the airline already in the form with the new flight number.
                    val fullIata = IataCodeUtils.mergeToIataCode(searchParams.airline, event.flightCode)
                    requestSuggestions(fullIata, SearchFlightsSuggestionsUseCase.Type.Flights(selectedAirline?.id))
                }

                is FlightSearchIntent.SearchEffect.SwapAirportsClicked -> {
                    sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.Departure })
                    updateParams {
                        // this@FlightsTabReducer is needed because inside the lambda the bare
                        // names resolve to FlightsSearchStateInfo's string fields, which the copy
                        // below swaps. Example: departure SVO and arrival LED become departure LED
                        // and arrival SVO, in both the objects and the text.
                        val departure = this@FlightsTabReducer.departureAirport
                        this@FlightsTabReducer.departureAirport = this@FlightsTabReducer.arrivalAirport
                        this@FlightsTabReducer.arrivalAirport = departure
                        copy(departureAirport = arrivalAirport, arrivalAirport = departureAirport)
                    }
                }

                is FlightSearchIntent.SearchEffect.AirlineItemClicked -> {
                    val iata = event.code
                    // Active items come from personal suggestions and are tracked as such; the
                    // others are tracked as a selected airline suggestion.
                    if (event.isActive) {
                        trackEvents(PersonalSuggestionEvent(PersonalSuggestionType.Airline))
                    } else {
                        trackEvents(SuggestionSelectedEvent(iata, SuggestionSelectedEvent.Type.Airline, true))
                    }
                    selectedAirline = BriefAirlineInfo(event.airlineId, event.name, event.label, event.code)
                    // An airline pick drops both airports.
                    departureAirport = null
                    arrivalAirport = null
                    sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.Airline })
                    updateParams { copy(searchQueryType = SearchStatus.Airline, airline = event.code) }
                    val flightNumber = searchParams.flightNumber
                    // A flight number typed before the airline was picked is reused for flight
                    // suggestions under the new airline.
                    if (flightNumber.isNotEmpty()) {
                        requestSuggestions(IataCodeUtils.mergeToIataCode(iata, flightNumber), SearchFlightsSuggestionsUseCase.Type.Flights(selectedAirline?.id))
                    }
                }

                // The picked suggestion's airport fills the arrival while the arrival is typed,
                // else the departure.
                is FlightSearchIntent.SearchEffect.IataCodeSelected -> {
                    // Looks the code up among the loaded airport suggestions. If none matches,
                    // airport is null and selectAirport takes its last branch, filling the
                    // departure code.
                    val airport = searchParams.suggestions?.airports?.firstOrNull { it.iataCode == event.iataCode }
                    if (searchParams.searchQueryType == SearchStatus.Arrival) selectAirport(event.iataCode, null, airport)
                    else selectAirport(event.iataCode, airport, null)
                }

                is FlightSearchIntent.SearchEffect.FlightSelected -> {
                    val iata = IataCodeUtils.mergeToIataCode(event.airlineIata, event.flightNumber)
                    trackEvents(SuggestionSelectedEvent(iata, SuggestionSelectedEvent.Type.Airport, searchParams.searchQueryType == SearchStatus.AllQuery))
                    selectedAirline = BriefAirlineInfo(id = event.departureTime, name = event.airlineName, image = event.extra, code = event.airlineIata)
                    departureAirport = null
                    arrivalAirport = null
                    // Switches to the by-flight type with the airline code and flight number. Any
                    // value that differs from the current one makes updateParams start the
                    // by-flight search.
                    updateParams { copy(searchQueryType = SearchStatus.Airline, airline = event.airlineIata, flightNumber = event.flightNumber) }
                    trackEvents(SearchFormFilledEvent())
                }

                is FlightSearchIntent.SearchEffect.TabByFlightClicked -> {
                    clearSuggestions(shouldReset = true)
                    // Only the type changes. When it was different, updateParams starts the
                    // by-flight search after the running requests were stopped above.
                    updateParams { copy(searchQueryType = SearchStatus.Airline) }
                }

                is FlightSearchIntent.SearchEffect.TabByRouteClicked -> {
                    clearSuggestions(shouldReset = true)
                    updateParams { copy(searchQueryType = SearchStatus.Route) }
                }

                is FlightSearchIntent.SearchEffect.FrequentRouteClicked -> {
                    trackEvents(PersonalSuggestionEvent(PersonalSuggestionType.Route))
                    // The arrival is applied only after the departure, and only if the route has
                    // one. The first selectAirport switches the form to Arrival and the second to
                    // Route, and that changed type starts the route search with both airport ids.
                    personalSuggestions?.frequentRoute?.departureAirport?.let { departure ->
                        selectAirport(departure.iataCode, departure, null)
                        personalSuggestions?.frequentRoute?.arrivalAirport?.let { arrival ->
                            selectAirport(arrival.iataCode, null, arrival)
                        }
                    }
                }

                is FlightSearchIntent.SearchEffect.ReturnFlightClicked -> {
                    trackEvents(PersonalSuggestionEvent(PersonalSuggestionType.ReturnFlight))
                    // Same two-step fill as the frequent route, taken from the return flight.
                    personalSuggestions?.returnFlight?.departureAirport?.let { departure ->
                        selectAirport(departure.iataCode, departure, null)
                        personalSuggestions?.returnFlight?.arrivalAirport?.let { arrival ->
                            selectAirport(arrival.iataCode, null, arrival)
                        }
                    }
                }

                // FlightSearchIntent's other inputs are another version's screen; this reducer
                // does not react to them.
                else -> Unit
            }

            is FlightSearchIntent.SearchCommand -> when (event) {
                is FlightsTabStoreEvent.PaymentDone -> {
                    // Old results and the upgrade notice are dropped before the new search so a
                    // stale list is not shown while it runs.
                    updateParams { copy(flights = null, noFreeSearchLeft = false) }
                    // Called explicitly because flights and noFreeSearchLeft are not among the
                    // fields updateParams compares, so the update above never starts a search by
                    // itself.
                    emitSearchDates()
                }

                is FlightsTabStoreEvent.ScreenOpenedChanged -> {
                    // Every screen-open change reloads personal suggestions.
                    sendCommands(FlightsTabStoreCommand.LoadPersonalSuggestions())
                }

                is FlightsTabStoreEvent.PersonalSuggestionsLoaded -> {
                    val result = event.result
                    if (result is RequestResult.Success) {
                        // A failed load keeps the previous suggestions but still rebuilds the
                        // state.
                        personalSuggestions = result.value
                    }
                    updateState()
                }

                is FlightsTabStoreEvent.SearchHistoryCleared -> {
                    val result = event.result
                    if (result is RequestResult.Failure) {
                        // Only a failure is handled: the history emptied by ClearHistoryClicked is
                        // restored from the event and an error is shown. A success needs nothing,
                        // since the list is already empty.
                        personalSuggestions = personalSuggestions?.copy(history = event.oldSearchHistory)
                        updateState()
                        sendEffects(AirlineSearchState.ErrorState(result.throwable))
                    }
                }

                is FlightsTabStoreEvent.SuggestionsLoading -> {
                    isSuggestionsLoading = true
                    updateState()
                    // Records the query and whether it was a free-text request.
                    trackEvents(SuggestionsQueryEvent(query = event.query, isAllType = event.type is SearchFlightsSuggestionsUseCase.Type.All))
                }

                is FlightsTabStoreEvent.SuggestionsLoaded -> {
                    isSuggestionsLoading = false
                    when (val result = event.result) {
                        is RequestResult.Failure -> {
                            isSuggestionsLoading = false
                            trackEvents(SuggestionsErrorEvent(cause = result.throwable))
                            sendEffects(AirlineSearchState.ErrorState(result.throwable))
                        }

                        is RequestResult.Success -> {
                            // suggestions is not a compared field, so storing it only rebuilds the
                            // state.
                            updateParams { copy(suggestions = result.value.data) }
                        }
                    }
                }

                is FlightSearchIntent.SearchCommand.Reset -> {
                    // Marks the flight search as running so the built state shows loading.
                    isSearching = true
                    updateState()
                }

                is FlightsTabStoreEvent.LastSelectedDateChanged -> {
                    selectedDate = event.date
                }

                is FlightSearchIntent.SearchCommand.Cleared -> {
                    isSearching = false
                    // flights is not compared in updateParams, so this only rebuilds the state and
                    // starts no search.
                    updateParams { copy(flights = null) }
                }

                is FlightsTabStoreEvent.FilterChanged -> {
                    // The new filter only affects the built state; no search is restarted.
                    flightsFilter = event.filter
                    updateState()
                }

                is FlightSearchIntent.SearchCommand.AirlinesLoaded -> {
                    when (val result = event.result) {
                        is RequestResult.Failure -> {
                            isSearching = false
                            val exception = result.throwable
                            // Running out of free searches clears the results and shows the
                            // upgrade notice, no error state.
                            if (exception is SearchFlightsRepository.Error.NoFreeSearchLeft) {
                                // Neither field is compared, so this rebuilds the state with the
                                // notice and starts no search. PaymentDone later clears the flag
                                // and searches again.
                                updateParams { copy(flights = null, noFreeSearchLeft = true) }
                            } else {
                                sendEffects(AirlineSearchState.ErrorState(exception))
                                // Rebuilt so that the cleared isSearching reaches the screen.
                                updateState()
                            }
                        }

                        is RequestResult.Success -> {
                            isSearching = false
                            val page = result.value
                            val items = page.data
                            // A single found flight is opened right away
                            if (!page.data.isEmpty() && items.size == 1) {
                                val flight = items.first()
                                sendEffects(AirlineSearchState.TimestampSelected(flight.id, flight.codeshareId))
                            }
                            // Kept for FilterClicked, stored before the flights reach the state.
                            airlines = event.airlines
                            updateParams { copy(flights = result.value.data) }
                            if (!page.data.isEmpty()) {
                                val params = searchParams
                                val date = params.selectedDate
                                // Result analytics need a non-empty list and a chosen date.
                                if (date != null) {
                                    // Airline reports the merged flight code and Route reports the
                                    // two airport codes. Any other type leaves reduce at once and
                                    // skips the event.
                                    val analyticParams = when (params.searchQueryType) {
                                        is SearchStatus.Airline -> {
                                            val flightIata = IataCodeUtils.mergeToIataCode(params.airline, params.flightNumber)
                                            SearchResultsEvent.Params.Flights(searchQuery = flightIata)
                                        }

                                        is SearchStatus.Route -> {
                                            SearchResultsEvent.Params.Airports(departureAirport = params.departureAirport, arrivalAirport = params.arrivalAirport)
                                        }

                                        else -> return
                                    }
                                    // Reports how many flights were found for the date.
                                    trackEvents(SearchResultsEvent(flights = items.size, date = date, params = analyticParams))
                                }
                            }
                        }
                    }
                }

                // The twins of FlightsTabStoreEvent's events, which the handlers send instead.
                else -> Unit
            }

            is FlightSearchIntent.InputFocused -> {
                // Focus uses the intent's own status. Dropping flights is not a compared change,
                // so no search starts.
                sendEffects(AirlineSearchState.UpdateFocus(false) { event.status })
                updateParams { copy(flights = null) }
            }

            // The airline picked on the airline filter narrows the search filter; the filter handler
            // sends the new filter back as FilterChanged.
            is FlightSearchIntent.AirlineSelected -> {
                // The command carries a transform of the current filter built from event.airline,
                // not a finished filter.
                sendCommands(FlightsTabStoreCommand.UpdateSearchFilter { it.setAirlineFilter(event.airline) })
            }
        }
    }

    /**
     * Fills one end of a route from a picked airport. A departure moves the form to the Arrival
     * type and asks for arrival suggestions. An arrival moves it to Route, which starts the search
     * through updateParams when the type changes. With both objects null, the departure text is
     * still filled. The airline is cleared on every call, and focus always moves to Arrival.
     */
    private fun ReducerScope.selectAirport(
        iataCode: String, departureAirport: AirportBriefInfo?, arrivalAirport: AirportBriefInfo?
    ) {
        selectedAirline = null
        trackEvents(SuggestionSelectedEvent(iataCode, SuggestionSelectedEvent.Type.Airport, searchParams.searchQueryType == SearchStatus.AllQuery))
        sendEffects(AirlineSearchState.UpdateFocus(false) { SearchStatus.Arrival })
        // The picked suggestion's list goes, so the arrival's hint or the route's flights show.
        updateParams {
            // Only the first non-null object is used. The suggestion list is cleared in the same
            // update, and that change alone would not start a search.
            when {
                departureAirport != null -> {
                    this@FlightsTabReducer.departureAirport = departureAirport
                    copy(searchQueryType = SearchStatus.Arrival, departureAirport = iataCode)
                }

                arrivalAirport != null -> {
                    this@FlightsTabReducer.arrivalAirport = arrivalAirport
                    copy(searchQueryType = SearchStatus.Route, arrivalAirport = iataCode)
                }

                else -> copy(searchQueryType = SearchStatus.Arrival, departureAirport = iataCode)
            }.copy(suggestions = null)
        }
        // Read after the update: only the departure and fallback branches land here, and they
        // query the arrival text already stored.
        if (searchParams.searchQueryType == SearchStatus.Arrival) {
            requestSuggestions(searchParams.arrivalAirport, SearchFlightsSuggestionsUseCase.Type.Airports(selectedAirline?.id))
        }
    }

    /**
     * Starts a flight search for the by-flight or by-route type and does nothing for any other
     * type. It stops the running flight search without stopping suggestions, rebuilds the state,
     * then sends a Search command. By flight, the command carries the flight number and airline
     * id; by route, it carries both airport ids. A missing date becomes today.
     */
    private fun ReducerScope.emitSearchDates() {
        if (searchParams.searchQueryType == SearchStatus.Airline || searchParams.searchQueryType == SearchStatus.Route) {
            clearSuggestions(shouldReset = false)
            updateState()
            val params = searchParams
            val date = params.selectedDate
            val request = when (params.searchQueryType) {
                SearchStatus.Airline -> FlightsTabStoreCommand.SearchFlights.Search(
                    departureAirportId = null,
                    arrivalAirportId = null,
                    flightCode = params.flightNumber,
                    airlineId = selectedAirline?.id,
                    date = date ?: LocalDate.now()
                )

                SearchStatus.Route -> FlightsTabStoreCommand.SearchFlights.Search(
                    departureAirportId = departureAirport?.id,
                    arrivalAirportId = arrivalAirport?.id,
                    flightCode = null,
                    airlineId = null,
                    date = date ?: LocalDate.now()
                )

                else -> null
            }
            if (request != null) {
                sendCommands(request)
            }
        }
    }

    /**
     * Each call first stops the running suggestion and flight searches and rebuilds the state,
     * even when nothing new is sent. Queries under two characters stop there: "S" sends nothing,
     * while "SV" sends a search of the given type.
     */
    private fun ReducerScope.requestSuggestions(query: String, type: SearchFlightsSuggestionsUseCase.Type) {
        clearSuggestions(shouldReset = true)
        updateState()
        if (query.length < 2) {
            return
        }
        sendCommands(FlightsTabStoreCommand.SearchSuggestions.Search(query, type))
    }

    /**
     * shouldReset also stops the suggestion search and clears its loading flag; the flight search
     * is stopped in every case. The state is not rebuilt here, so every caller follows with
     * updateState or updateParams.
     */
    private fun ReducerScope.clearSuggestions(shouldReset: Boolean) {
        if (shouldReset) {
            sendCommands(FlightsTabStoreCommand.SearchSuggestions.Stop())
            isSuggestionsLoading = false
        }
        sendCommands(FlightsTabStoreCommand.SearchFlights.Stop())
        isSearching = false
    }

    /**
     * The only writer of state. It reads every field the screen depends on, so any change to them
     * must end in a call here. isUpdatedSchedule is true exactly when the form holds a date.
     */
    private fun ReducerScope.updateState() {
        val hasSelectedDate = searchParams.selectedDate != null
        state = stateBuilder.buildState(
            flightsSearchResultSuggestionsInfo = personalSuggestions,
            stateInfo = searchParams,
            enableLoading = isSuggestionsLoading,
            isLoadingMore = isSearching,
            isUpdatedSchedule = hasSelectedDate,
            flightsTabFlightsFilter = flightsFilter
        )
    }

    /**
     * The single way to change searchParams. The transform runs on the current params and may
     * itself change reducer fields; its result is stored before the state is rebuilt. Only seven
     * inputs are compared, so changes to flights, suggestions or other fields rebuild the state
     * without a new search. Example: storing loaded suggestions leaves all seven equal and nothing
     * starts, while a new date on a by-route form differs and emitSearchDates sends a search.
     */
    private fun ReducerScope.updateParams(transform: FlightsSearchStateInfo.() -> FlightsSearchStateInfo) {
        val newParams = searchParams.transform()
        val oldParams = searchParams
        val areSame = oldParams.searchQueryType == newParams.searchQueryType && oldParams.allQuery == newParams.allQuery && oldParams.flightNumber == newParams.flightNumber &&
            oldParams.airline == newParams.airline && oldParams.selectedDate == newParams.selectedDate && oldParams.arrivalAirport == newParams.arrivalAirport &&
            oldParams.departureAirport == newParams.departureAirport

        // Stored before updateState and emitSearchDates, both of which read searchParams.
        searchParams = newParams
        updateState()
        // A search is started again only when the search inputs changed
        if (!areSame) {
            emitSearchDates()
        }
    }
}
