/*
 * Turns the flights-tab search state into a screen model with three parts: a fixed toolbar title,
 * a header whose fields depend on the search mode, and a flat list of SearchScreenItem rows.
 * buildState is the entry point, and buildDefaultState is a preset call to it. buildState gets the
 * header from getHeaderState and builds the rows itself. Optional loading rows come first, then
 * one section picked by a prioritised if/else chain, so the order of the chain decides which
 * section wins when several conditions hold. DisplayFormatter formats dates, times and durations,
 * and Resources resolves strings that need arguments filled in.
 */
package unnamed

import android.content.res.Resources
import com.norraren.android.R
import java.time.LocalDate
import ru.obletro.common_ui.airport.AirportSearchListItemState
import ru.obletro.byair.core.ui.text.TextWithHighlight
import ru.obletro.common_ui.calculate
import ru.obletro.common_ui.FlightStatusLabelState
import ru.obletro.domain.calculateArriveOnTheNextDay
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightSearchResultInto
import ru.obletro.domain.flights.FlightSearchSuggestionsInfo
import ru.obletro.domain.flights.FlightsTabFlightsFilter
import ru.obletro.domain.flights.PersonalSuggestionsInfo
import ru.obletro.domain.flights.SelectedFlightsTabFlightsFilter
import ru.obletro.uikit.TextSource
import unnamed.AirlineSearchListItemState as AirlineSearchItem
import unnamed.FlightCardTimeInfoPartState as TimeInfo

/**
 * Keeps no mutable state, so the same inputs give the same model, except where a null selected
 * date falls back to LocalDate.now(). formatter formats every date, time and duration.
 * resourcesManager is called only where a string takes a formatted argument; plain
 * ResourceIdSource values carry just the id.
 */
class FlightSearchUiStateMapper(
    private val formatter: DisplayFormatter,
    private val resourcesManager: Resources,
) {

    /**
     * Delegates to buildState with no personal suggestions, with the loading and schedule flags
     * off, a newly built FlightsSearchStateInfo and the default filter. Which header and which row
     * section appear therefore follows from the default values of that state object.
     */
    fun buildDefaultState(): FlightsTabState = buildState(
        flightsSearchResultSuggestionsInfo = null,
        stateInfo = FlightsSearchStateInfo(),
        enableLoading = false,
        isLoadingMore = false,
        isUpdatedSchedule = false,
        flightsTabFlightsFilter = SelectedFlightsTabFlightsFilter.default(),
    )

    /**
     * Builds the tab state in one pass. personalSuggestions is read only by the empty all-query
     * section. flightsTabFlightsFilter is read only when non-empty results are listed.
     * isUpdatedSchedule matters only in the flight-result sections. The final branch adds no
     * section when its flights list is null, so the result can be the loading rows alone, or
     * nothing.
     */
    fun buildState(
        flightsSearchResultSuggestionsInfo: PersonalSuggestionsInfo?,
        stateInfo: FlightsSearchStateInfo,
        enableLoading: Boolean,
        isLoadingMore: Boolean,
        isUpdatedSchedule: Boolean,
        flightsTabFlightsFilter: SelectedFlightsTabFlightsFilter,
    ) = FlightsTabState(
        toolbar = ToolbarState(title = TextSource.ResourceIdSource(R.string.flights_tab_name)),
        content = FlightsContentState(
            header = getHeaderState(
                searchStatus = stateInfo.searchQueryType,
                flights = stateInfo.flights,
                searchByAllQuery = stateInfo.allQuery,
                suggestions = stateInfo.suggestions,
                arrivalAirport = stateInfo.arrivalAirport,
                departureAirport = stateInfo.departureAirport,
                flightNumber = stateInfo.flightNumber,
                airline = stateInfo.airline,
                selectedDate = stateInfo.selectedDate,
            ),
            results = buildList {
                // The loader does not replace content. It is added before the chain runs, so with
                // enableLoading true the list can read Spacer(20), Loader, then the suggestion
                // rows that the chain selects.
                if (enableLoading) {
                    add(SearchScreenItem.Spacer(20))
                    add(
                        SearchScreenItem.Loader
                    )
                }
                // Checked separately from enableLoading. With both flags true the list starts
                // Spacer(20), Loader, Spacer(20), Divider, and only then comes the chosen section.
                if (isLoadingMore) {
                    add(SearchScreenItem.Spacer(20))
                    add(
                        SearchScreenItem.Divider
                    )
                }
                // First branch of the chain. When no free searches are left, the subscription
                // notice with its icon replaces every other section, whatever the query,
                // suggestions or flights hold.
                if (stateInfo.noFreeSearchLeft) {
                    add(
                        SearchScreenItem.NoFreeSearchLeft(
                            ButtonState(
                                text = TextSource.ResourceIdSource(R.string.subscription_notification),
                                iconRes = R.drawable.ic_svg_subscription,
                            ),
                        ),
                    )
                } else if (stateInfo.searchQueryType == SearchStatus.AllQuery &&
                    stateInfo.allQuery.isEmpty()
                ) {
                    // Reached only in all-query mode with an empty query. This branch sits before
                    // the suggestions check, so it wins even when stateInfo.suggestions is
                    // non-null.
                    addAll(
                        buildList {
                            // Every personal piece may be missing. A null suggestions object gives
                            // an empty history and null items, which leaves only the title, the
                            // import row and the add-flight row.
                            val history = flightsSearchResultSuggestionsInfo?.history.orEmpty()
                            val frequentAirline = flightsSearchResultSuggestionsInfo?.frequentAirline
                            val frequentRoute = flightsSearchResultSuggestionsInfo?.frequentRoute
                            val returnFlight = flightsSearchResultSuggestionsInfo?.returnFlight
                            add(SearchScreenItem.Spacer(20))
                            add(
                                SearchScreenItem.SmallTitle(TextSource.ResourceIdSource(R.string.search_by_title))
                            )
                            add(SearchScreenItem.Spacer(8))
                            // The import and manual-add rows are always part of this section, and
                            // they come before any personal suggestion.
                            add(
                                SearchScreenItem.ImportFlights(
                                    text = TextSource.ResourceIdSource(R.string.search_by_import_flights),
                                    description = TextSource.ResourceIdSource(R.string.search_by_import_flights_descr),
                                )
                            )
                            add(
                                SearchScreenItem.AddManualFlight(
                                    text = TextSource.ResourceIdSource(R.string.flight_tab_add_flight),
                                    description = TextSource.ResourceIdSource(R.string.flight_tab_add_flight_descr)
                                )
                            )
                            // The label joins the two IATA codes with an arrow: departure "AAA"
                            // and arrival "BBB" give "AAA → BBB". Both codes are also stored as
                            // separate fields of the row.
                            if (returnFlight != null) {
                                add(
                                    SearchScreenItem.ReturnFlight(
                                        text = TextSource.StringSource(
                                            listOf(
                                                returnFlight.departureAirport.iataCode,
                                                " → ",
                                                returnFlight.arrivalAirport.iataCode,
                                            ).joinToString("")
                                        ),
                                        description = TextSource.ResourceIdSource(
                                            text = R.string.returned_flight_descr,
                                        ),
                                        departureAirportIata = returnFlight.departureAirport.iataCode,
                                        arrivalAirportIata = returnFlight.arrivalAirport.iataCode,
                                    )
                                )
                            }
                            // The label is the name followed by the display code in parentheses:
                            // name "Air X" and displayCode "AX" give "Air X (AX)". The row also
                            // stores code, which is a separate field from displayCode, along with
                            // the id, name and square image.
                            if (frequentAirline != null) {
                                add(
                                    SearchScreenItem.FrequentAirline(
                                        text = TextSource.StringSource(
                                            listOf(
                                                frequentAirline.name,
                                                " (",
                                                frequentAirline.displayCode,
                                                ")"
                                            ).joinToString("")
                                        ),
                                        description = TextSource.ResourceIdSource(
                                            R.string.frequent_airline_descr,
                                        ),
                                        airlineSquareImage = frequentAirline.airlineSquareImage,
                                        airlineId = frequentAirline.id,
                                        airlineCode = frequentAirline.code,
                                        airlineName = frequentAirline.name
                                    )
                                )
                            }
                            // Built like the return-flight row from departure and arrival IATA
                            // codes. It differs only in its item type and description string, and
                            // it is placed after the frequent airline.
                            if (frequentRoute != null) {
                                add(
                                    SearchScreenItem.FrequentRoute(
                                        text = TextSource.StringSource(
                                            listOf(
                                                frequentRoute.departureAirport.iataCode,
                                                " → ",
                                                frequentRoute.arrivalAirport.iataCode,
                                            ).joinToString("")
                                        ),
                                        description = TextSource.ResourceIdSource(
                                            R.string.frequent_route_descr,
                                        ),
                                        departureAirportIata = frequentRoute.departureAirport.iataCode,
                                        arrivalAirportIata = frequentRoute.arrivalAirport.iataCode,
                                    )
                                )
                            }
                            // The history gets its own Spacer(20) and a single row that holds the
                            // whole list. When the history is empty both are skipped, so no spacer
                            // is left at the end of the section.
                            if (history.isNotEmpty()) {
                                add(SearchScreenItem.Spacer(20))
                                add(
                                    SearchScreenItem.SearchHistory(history)
                                )
                            }
                        }
                    )
                } else if (stateInfo.suggestions != null) {
                    // Picks which typed text the suggestion rows highlight. Arrival and departure
                    // use their own fields. Airline joins the airline text and the flight number
                    // with no separator, so "AB" and "12" give "AB12". All-query and any other
                    // mode use the all-query text.
                    val queryForHighlight = when (stateInfo.searchQueryType) {
                        is SearchStatus.Arrival -> stateInfo.arrivalAirport
                        is SearchStatus.Departure -> stateInfo.departureAirport
                        is SearchStatus.AllQuery -> stateInfo.allQuery
                        is SearchStatus.Airline ->
                            listOf(stateInfo.airline, stateInfo.flightNumber).joinToString("")
                        else -> stateInfo.allQuery
                    }

                    // Smart cast: suggestions is non-null because this branch is entered only
                    // after the null check. The groups are appended in a fixed order, airlines,
                    // then airports, then flights, and each group is skipped when it is empty.
                    val suggestions = stateInfo.suggestions
                    // Each group adds a Spacer(24) and a header, and every entry is followed by an
                    // EmptySpace row, the last one included. Three airlines therefore produce 2 +
                    // 2×3 = 8 rows.
                    if (suggestions.airlines.isNotEmpty()) {
                        val airlines = suggestions.airlines
                        addAll(
                            buildList {
                                add(SearchScreenItem.Spacer(24))
                                add(SearchScreenItem.SuggestionHeader(TextSource.ResourceIdSource(R.string.airline)))
                                airlines.forEach { airline ->
                                    add(
                                        SearchScreenItem.SuggestionAirline(
                                            AirlineSearchItem.create(
                                                searchedAirline = airline,
                                                searchedQuery = queryForHighlight,
                                            )
                                        )
                                    )
                                    add(SearchScreenItem.EmptySpace)
                                }
                            }
                        )
                    }
                    // Airport rows get the same highlight text as the airline rows and are always
                    // built with isRemovable false.
                    if (suggestions.airports.isNotEmpty()) {
                        val airports = suggestions.airports
                        addAll(
                            buildList {
                                add(SearchScreenItem.Spacer(24))
                                add(SearchScreenItem.SuggestionHeader(TextSource.ResourceIdSource(R.string.airports)))
                                airports.forEach { airport ->
                                    add(
                                        SearchScreenItem.SuggestionAirport(
                                            AirportSearchListItemState.create(
                                                searchedAirport = airport,
                                                searchedQuery = queryForHighlight,
                                                isRemovable = false,
                                            ),
                                        )
                                    )
                                    add(SearchScreenItem.EmptySpace)
                                }
                            }
                        )
                    }
                    // Flight suggestions are built inline, not through a list-item factory. Each
                    // one carries its raw text fields as well as two highlighted lines.
                    if (suggestions.flights.isNotEmpty()) {
                        val flights = suggestions.flights
                        addAll(
                            buildList {
                                add(SearchScreenItem.Spacer(24))
                                add(
                                    SearchScreenItem.SuggestionHeader(
                                        TextSource.ResourceIdSource(
                                            R.string.flights,
                                        )
                                    )
                                )
                                // The second line is the airline name. The arrow and the arrival
                                // city are appended only when the city is non-null, so the line
                                // reads "Air X ➡️ City" or just "Air X".
                                flights.forEach { flight ->
                                    val secondRowText = buildString {
                                        append(flight.airlineName)
                                        if (flight.arrivalCity != null) {
                                            append(" ➡️ ")
                                            append(flight.arrivalCity)
                                        }
                                    }

                                    // The first line is the IATA code and the number with no gap,
                                    // so "AB" and "123" give "AB123". Both lines are matched
                                    // against the same highlight text, and a null airlineId is
                                    // passed as 0.
                                    add(
                                        SearchScreenItem.SuggestionFlight(
                                            airlineIata = TextSource.StringSource(flight.airlineIataCode),
                                            flightNumber = TextSource.StringSource(flight.flightNumber),
                                            airlineName = TextSource.StringSource(flight.airlineName),
                                            airlineSquareImage = flight.airlineSquareImage,
                                            airlineId = flight.airlineId ?: 0,
                                            text = TextWithHighlight.create(
                                                text = flight.airlineIataCode + flight.flightNumber,
                                                highlightedText = queryForHighlight,
                                            ),
                                            description = TextWithHighlight.create(
                                                text = secondRowText,
                                                highlightedText = queryForHighlight,
                                            ),
                                            isAirlineActive = flight.airlineActive,
                                        )
                                    )
                                    add(SearchScreenItem.EmptySpace)
                                }
                            }
                        )
                    }
                    // Applies only when suggestions exist but all three groups are empty. It uses
                    // the same three emptiness checks as the groups above, so this block and the
                    // groups never both add rows.
                    if (suggestions.flights.isEmpty() &&
                        suggestions.airports.isEmpty() &&
                        suggestions.airlines.isEmpty()
                    ) {
                        // The extra one-word warning appears only in all-query, departure and
                        // arrival modes. Any other mode, Airline for example, gets only the
                        // no-results row.
                        val isWarningShown = stateInfo.searchQueryType == SearchStatus.AllQuery ||
                            stateInfo.searchQueryType == SearchStatus.Departure ||
                            stateInfo.searchQueryType == SearchStatus.Arrival
                        addAll(
                            buildList {
                                add(SearchScreenItem.Spacer(24))
                                add(SearchScreenItem.EmptyResults(TextSource.ResourceIdSource(R.string.no_results_found)))
                                if (isWarningShown) {
                                    add(SearchScreenItem.Spacer(16))
                                    add(
                                        SearchScreenItem.WarningView(
                                            TextSource.ResourceIdSource(R.string.looking_for_more_then_one_word),
                                        )
                                    )
                                }
                            }
                        )
                    }
                } else if ((stateInfo.searchQueryType == SearchStatus.AllQuery && stateInfo.allQuery.length == 1) ||
                    (stateInfo.searchQueryType == SearchStatus.Arrival && stateInfo.arrivalAirport.length < 2)
                ) {
                    // Reached when suggestions are null and the typed text is too short. That
                    // means all-query with exactly one character, or arrival with fewer than two
                    // characters, which includes an empty field. A two-letter all-query and any
                    // departure query skip this branch.
                    addAll(
                        buildList {
                            add(SearchScreenItem.Spacer(24))
                            add(SearchScreenItem.HintPlaceholder(TextSource.ResourceIdSource(R.string.lookins_for_more_letters)))
                        }
                    )
                } else if (stateInfo.searchQueryType == SearchStatus.Airline &&
                    stateInfo.flightNumber.isEmpty()
                ) {
                    // Airline mode with suggestions null and no flight number typed yet shows a
                    // prompt for digits instead of results.
                    addAll(
                        buildList {
                            add(SearchScreenItem.Spacer(24))
                            add(
                                SearchScreenItem.InitialFlightCode(
                                    TextSource.ResourceIdSource(R.string.lookins_for_more_numbers),
                                )
                            )
                        }
                    )
                } else {
                    // Final branch, taken for every remaining case. A null flights list matches
                    // none of the three inner branches, so no section is added. An empty list
                    // gives a placeholder only in Route or FlightResult mode, and any other mode
                    // gets nothing.
                    val flights = stateInfo.flights

                    // Empty route search. The placeholder offers, in order: the no-flights message
                    // for the day, another airport, a search by flight number, and a boarding-pass
                    // scan.
                    if (flights != null &&
                        flights.isEmpty() &&
                        stateInfo.searchQueryType == SearchStatus.Route
                    ) {
                        addAll(
                            buildList {
                                add(SearchScreenItem.Spacer(50))
                                add(
                                    SearchScreenItem.EmptyFlightResultsTitle(
                                        TextSource.ResourceIdSource(R.string.no_flights_found),
                                    )
                                )
                                add(SearchScreenItem.Spacer(24))
                                // The string takes the formatted date as an argument, so it is
                                // resolved now through resourcesManager and wrapped as a
                                // StringSource. With no selected date, today's date is formatted
                                // instead.
                                add(
                                    SearchScreenItem.PlaceholderItemTextWithIcon(
                                        text = TextSource.StringSource(
                                            resourcesManager.getString(
                                                R.string.no_flights_for_that_day,
                                                formatter.format(
                                                    DisplayFormatter.DateFormat.EEEdMMMyyyy,
                                                    stateInfo.selectedDate ?: LocalDate.now(),
                                                )
                                            )
                                        ),
                                        icon = R.drawable.ic_svg_calendar,
                                    )
                                )
                                add(SearchScreenItem.Spacer(16))
                                add(
                                    SearchScreenItem.PlaceholderItemTextWithIcon(
                                        text = TextSource.ResourceIdSource(R.string.or_try_to_use_another_airport),
                                        icon = R.drawable.ic_svg_trip,
                                    )
                                )
                                add(SearchScreenItem.Spacer(16))
                                add(
                                    SearchScreenItem.PlaceholderItemSearchByFlightCode(
                                        textPart1 = TextSource.ResourceIdSource(R.string.or_search_by_flight_number),
                                        textPart2 = TextSource.ResourceIdSource(R.string.number),
                                    )
                                )
                                add(SearchScreenItem.Spacer(16))
                                add(
                                    SearchScreenItem.ScanPlaceholderItem(
                                        textPart1 = TextSource.ResourceIdSource(R.string.or_scan_boarding_pass),
                                    )
                                )
                                // The manual-add button appears only when isUpdatedSchedule is
                                // true. It sits after the scan hint and before the closing spacer
                                // and separator.
                                if (isUpdatedSchedule) {
                                    add(SearchScreenItem.Spacer(10))
                                    add(
                                        SearchScreenItem.AddManualFlightButton(
                                            ButtonState(
                                                text = TextSource.ResourceIdSource(R.string.flight_tab_add_flight),
                                                iconRes = R.drawable.ic_svg_pencil,
                                            )
                                        )
                                    )
                                }
                                // Both empty-result placeholders end with a Spacer(30) and a
                                // Separator.
                                add(SearchScreenItem.Spacer(30))
                                add(SearchScreenItem.Separator)
                            }
                        )
                    } else if (flights != null &&
                        flights.isEmpty() &&
                        stateInfo.searchQueryType == SearchStatus.FlightResult
                    ) {
                        // Empty flight-number search. It has the same title and day message as the
                        // route case, but the alternative offered is a search by one airport, not
                        // another airport or a flight-code search.
                        addAll(
                            buildList {
                                add(SearchScreenItem.Spacer(50))
                                add(
                                    SearchScreenItem.EmptyFlightResultsTitle(
                                        TextSource.ResourceIdSource(R.string.no_flights_found),
                                    )
                                )
                                add(SearchScreenItem.Spacer(24))
                                add(
                                    SearchScreenItem.PlaceholderItemTextWithIcon(
                                        text = TextSource.StringSource(
                                            resourcesManager.getString(
                                                R.string.no_flights_for_that_day,
                                                formatter.format(
                                                    DisplayFormatter.DateFormat.EEEdMMMyyyy,
                                                    stateInfo.selectedDate ?: LocalDate.now(),
                                                )
                                            )
                                        ),
                                        icon = R.drawable.ic_svg_calendar,
                                    )
                                )
                                add(SearchScreenItem.Spacer(16))
                                add(
                                    SearchScreenItem.PlaceholderItemSearchByRoute(
                                        textPart1 = TextSource.ResourceIdSource(R.string.or_search_by_one_airport),
                                    )
                                )
                                add(SearchScreenItem.Spacer(16))
                                add(
                                    SearchScreenItem.ScanPlaceholderItem(
                                        textPart1 = TextSource.ResourceIdSource(R.string.or_scan_boarding_pass),
                                    )
                                )
                                if (isUpdatedSchedule) {
                                    add(SearchScreenItem.Spacer(10))
                                    add(
                                        SearchScreenItem.AddManualFlightButton(
                                            ButtonState(
                                                text = TextSource.ResourceIdSource(R.string.flight_tab_add_flight),
                                                iconRes = R.drawable.ic_svg_pencil,
                                            )
                                        )
                                    )
                                }
                                add(SearchScreenItem.Spacer(30))
                                add(SearchScreenItem.Separator)
                            }
                        )
                    } else if (flights != null && flights.isNotEmpty()) {
                        // Non-empty results are listed in any mode that reaches this branch, not
                        // only Route and FlightResult.
                        addAll(
                            buildList {
                                // Computed once because it decides whether the codeshare part of
                                // the filter is read at all.
                                val searchStatusIsRoute = stateInfo.searchQueryType == SearchStatus.Route
                                add(SearchScreenItem.Spacer(12))

                                // Maps the domain airline filter to the chip state. NotAvailable
                                // becomes AllAirlines, NotSelected becomes NoAirline, and Selected
                                // carries the chosen airline's code and image.
                                val airlineFilter = when (val airlineFilter = flightsTabFlightsFilter.airline) {
                                    is FlightsTabFlightsFilter.ByAirline.NotAvailable -> SearchScreenItem.SearchFilters.AirlineFilter.AllAirlines
                                    is FlightsTabFlightsFilter.ByAirline.NotSelected -> SearchScreenItem.SearchFilters.AirlineFilter.NoAirline
                                    is FlightsTabFlightsFilter.ByAirline.Selected -> SearchScreenItem.SearchFilters.AirlineFilter.Selected(airlineFilter.airline.code, airlineFilter.airline.image)
                                }

                                // The codeshare filter only applies to route searches
                                val codeShareFilter = when {
                                    // In route mode, NotAvailable, NotSelected and Selected map to
                                    // AllCodeShares, NoCodeShares and CodeShareOnly, in that
                                    // order. Every other mode is forced to AllCodeShares.
                                    searchStatusIsRoute -> {
                                        when (flightsTabFlightsFilter.codeshare) {
                                            is FlightsTabFlightsFilter.ByCodeShare.NotAvailable -> SearchScreenItem.SearchFilters.CodeShareFilter.AllCodeShares
                                            is FlightsTabFlightsFilter.ByCodeShare.NotSelected -> SearchScreenItem.SearchFilters.CodeShareFilter.NoCodeShares
                                            is FlightsTabFlightsFilter.ByCodeShare.Selected -> SearchScreenItem.SearchFilters.CodeShareFilter.CodeShareOnly
                                        }
                                    }
                                    else -> SearchScreenItem.SearchFilters.CodeShareFilter.AllCodeShares
                                }

                                // The filter row is added only when at least one filter differs
                                // from its all-inclusive value. For example, a non-route search
                                // with airline NotAvailable yields AllAirlines and AllCodeShares,
                                // so no row is added.
                                if (airlineFilter !is SearchScreenItem.SearchFilters.AirlineFilter.AllAirlines ||
                                    codeShareFilter !is SearchScreenItem.SearchFilters.CodeShareFilter.AllCodeShares
                                ) {
                                    add(
                                        SearchScreenItem.SearchFilters(
                                            airline = airlineFilter,
                                            codeShare = codeShareFilter,
                                        ),
                                    )
                                }

                                add(SearchScreenItem.Spacer(24))
                                // The count is passed into the header string as text, so 7 results
                                // give the argument "7". The string is resolved now through
                                // resourcesManager.
                                add(
                                    SearchScreenItem.FlightsResultHeader(
                                        TextSource.StringSource(
                                            resourcesManager.getString(
                                                R.string.flights_search_headr,
                                                flights.size.toString()
                                            )
                                        )
                                    )
                                )
                                add(SearchScreenItem.Spacer(8))

                                // One card per result, in list order. The arrival airport shows a
                                // diversion only when the status is AirportFlightStatus.Diverted,
                                // which supplies cityChanged and the actual airport's IATA code.
                                // Other statuses give false and null, and the departure side
                                // always gets false and null.
                                flights.forEach { flight ->
                                    add(
                                        SearchScreenItem.Flight(
                                            state = FlightCardState(
                                                flightIata = flight.flightIata,
                                                airlineName = flight.airline.name,
                                                status = flight.status,
                                                airportsInfoState = AirportsInfoState(
                                                    departure = AirportInfo(
                                                        airportCode = flight.departure.airportIata,
                                                        airportCity = flight.departure.cityName,
                                                        divertedCityChanged = false,
                                                        actualArrivalAirportCode = null,
                                                    ),
                                                    arrival = AirportInfo(
                                                        airportCode = flight.arrival.airportIata,
                                                        airportCity = flight.arrival.cityName,
                                                        divertedCityChanged = (flight.status as? AirportFlightStatus.Diverted)?.airport?.cityChanged ?: false,
                                                        actualArrivalAirportCode = (flight.status as? AirportFlightStatus.Diverted)
                                                            ?.airport
                                                            ?.airport
                                                            ?.iataCode,
                                                    ),
                                                    status = flight.status
                                                ),
                                                flightTimeInfoState = FlightTimeInfoState(
                                                    departure = TimeInfo(
                                                        flight.departure.run {
                                                            // The departure's time goes in as estimatedTime and
                                                            // its realTime as time, with the departure-specific
                                                            // new-day and no-delay formats. The day offset
                                                            // passed to TimeInfo after this call is fixed at 0
                                                            // for departure.
                                                            calculate(
                                                                estimatedTime = time,
                                                                time = realTime,
                                                                estimatedTimeFormat = formatter::formatTime,
                                                                realTimeFormat = formatter::formatTime,
                                                                timeDifferenceFormat = formatter::minutesToDaysHoursMinutes,
                                                                newDayFormat = formatter.DepartureDurationFormat(),
                                                                noDelayFactory = formatter.DepartureEventFormat(
                                                                    flight = flight,
                                                                ),
                                                            )
                                                        },
                                                        0,
                                                    ),
                                                    arrival = TimeInfo(
                                                        flight.arrival.run {
                                                            // Mirrors the departure call with the arrival
                                                            // formats. The arrival's day offset is the count
                                                            // that calculateArriveOnTheNextDay returns for the
                                                            // departure time measured against the arrival time.
                                                            calculate(
                                                                estimatedTime = time,
                                                                time = realTime,
                                                                estimatedTimeFormat = formatter::formatTime,
                                                                realTimeFormat = formatter::formatTime,
                                                                timeDifferenceFormat = formatter::minutesToDaysHoursMinutes,
                                                                newDayFormat = formatter.ArrivalDurationFormat(),
                                                                noDelayFactory = formatter.ArrivalEventFormat(
                                                                    flight = flight,
                                                                ),
                                                            )
                                                        },
                                                        flight.departure.time.calculateArriveOnTheNextDay(
                                                            flight.arrival.time
                                                        ).count,
                                                    ),
                                                ),
                                                airlineSquareImage = flight.airline.image,
                                                timeState = FlightCardState.TimeState.timeStateFor(
                                                    state = flight.timelines.getTimelineStatus(),
                                                    departureTime = flight.departure.time,
                                                    realTime = flight.departure.realTime,
                                                    resourcesManager = resourcesManager,
                                                    formatter = formatter,
                                                ),
                                                badge = FlightStatusLabelState.create(
                                                    state = flight.timelines.getTimelineStatus(),
                                                ),
                                                flightDate = null,
                                            ),
                                            flightId = flight.id,
                                            codeshareId = flight.codeshareId,
                                        )
                                    )
                                    // Added after every card, the last one included, so the list
                                    // ends with a Spacer(12) unless the manual-add row follows.
                                    add(SearchScreenItem.Spacer(12))
                                }
                                // With isUpdatedSchedule true, the add-flight row follows the
                                // results. It uses the same AddManualFlight item as the empty
                                // all-query section, not the pencil button used in the empty
                                // placeholders.
                                if (isUpdatedSchedule) {
                                    add(
                                        SearchScreenItem.AddManualFlight(
                                            text = TextSource.ResourceIdSource(R.string.flight_tab_add_flight),
                                            description = TextSource.ResourceIdSource(R.string.flight_tab_add_flight_descr)
                                        )
                                    )
                                }
                            }
                        )
                    }
                }
            },
        ),
    )

    /**
     * Chooses the header form by search mode. In each mode exactly one field is editable (Input)
     * and the others are read-only values (Value). The result modes make every field read-only.
     */
    private fun getHeaderState(
        searchStatus: SearchStatus,
        flights: List<FlightSearchResultInto>?,
        searchByAllQuery: String,
        suggestions: FlightSearchSuggestionsInfo?,
        departureAirport: String,
        arrivalAirport: String,
        flightNumber: String,
        airline: String,
        selectedDate: LocalDate?,
    ): FlightsSearchHeaderState = when {
        // Flight mode lets the user edit the airline code and shows the flight number read-only. A
        // null date gives DateFieldState.Empty, not an empty text.
        searchStatus is SearchStatus.Flight ->
            FlightsSearchHeaderState.ByFlight(
                airlineCode = FieldState.Input(
                    InputFieldState(
                        text = TextSource.StringSource(airline),
                        hint = TextSource.ResourceIdSource(R.string.airline),
                        isEnabled = true,
                    )
                ),
                flightNumber = FieldState.Value(
                    text = TextSource.StringSource(
                        flightNumber
                    )
                ),
                date = if (selectedDate != null) {
                    DateFieldState.Text(
                        TextSource.StringSource(
                            formatter.format(
                                dateFormat = DisplayFormatter.DateFormat.EEEdMMMyyyy,
                                date = selectedDate,
                            )
                        )
                    )
                } else {
                    // Empty marks a missing date only in the typing modes Flight, Arrival,
                    // Departure and Airline. The result modes show an empty string instead, and
                    // the dated modes show today.
                    DateFieldState.Empty
                },
                searchType = searchStatus
            )

        // All-query mode has a single free-text input and no date field. Its text comes from
        // searchByAllQuery.
        searchStatus is SearchStatus.AllQuery -> FlightsSearchHeaderState.ByAllQuery(
            inputState = InputFieldState(
                text = TextSource.StringSource(searchByAllQuery),
                hint = TextSource.ResourceIdSource(R.string.search_by_airline_or_airport_hint),
                isEnabled = true,
            )
        )

        // Arrival mode keeps the chosen departure as a fixed value and lets the user type the
        // arrival airport, with the arrival-airport hint.
        searchStatus is SearchStatus.Arrival -> FlightsSearchHeaderState.ByRoute(
            departureAirport = FieldState.Value(
                text = TextSource.StringSource(departureAirport)
            ),
            arrivalAirport = FieldState.Input(
                InputFieldState(
                    text = TextSource.StringSource(arrivalAirport),
                    hint = TextSource.ResourceIdSource(R.string.arrival_airport),
                    isEnabled = true,
                )
            ),
            date = if (selectedDate != null) {
                DateFieldState.Text(
                    TextSource.StringSource(
                        formatter.format(
                            dateFormat = DisplayFormatter.DateFormat.EEEdMMMyyyy,
                            date = selectedDate,
                        )
                    )
                )
            } else {
                DateFieldState.Empty
            },
            searchType = searchStatus,
        )

        // The mirror of Arrival. Its input hint is the general airline-or-airport hint, not a
        // departure-specific one.
        searchStatus is SearchStatus.Departure -> FlightsSearchHeaderState.ByRoute(
            departureAirport = FieldState.Input(
                InputFieldState(
                    text = TextSource.StringSource(departureAirport),
                    hint = TextSource.ResourceIdSource(R.string.search_by_airline_or_airport_hint),
                    isEnabled = true,
                )
            ),
            arrivalAirport = FieldState.Value(
                text = TextSource.StringSource(arrivalAirport)
            ),
            date = if (selectedDate != null) {
                DateFieldState.Text(
                    TextSource.StringSource(
                        formatter.format(
                            dateFormat = DisplayFormatter.DateFormat.EEEdMMMyyyy,
                            date = selectedDate,
                        )
                    )
                )
            } else {
                DateFieldState.Empty
            },
            searchType = searchStatus,
        )

        // The reverse of Flight mode: the airline code is fixed and the flight number is the
        // input. Both modes produce ByFlight and pass their own status as searchType.
        searchStatus is SearchStatus.Airline -> FlightsSearchHeaderState.ByFlight(
            airlineCode = FieldState.Value(
                text = TextSource.StringSource(airline)
            ),
            flightNumber = FieldState.Input(
                InputFieldState(
                    text = TextSource.StringSource(flightNumber),
                    hint = TextSource.ResourceIdSource(R.string.number),
                    isEnabled = true,
                ),
            ),
            date = if (selectedDate != null) {
                DateFieldState.Text(
                    TextSource.StringSource(
                        formatter.format(
                            dateFormat = DisplayFormatter.DateFormat.EEEdMMMyyyy,
                            date = selectedDate,
                        )
                    )
                )
            } else {
                DateFieldState.Empty
            },
            searchType = searchStatus,
        )

        // Both flight fields are read-only. The date is a Date value, not text, and it falls back
        // to today when no date is selected.
        searchStatus is SearchStatus.AirlineDate -> FlightsSearchHeaderState.ByFlight(
            airlineCode = FieldState.Value(
                text = TextSource.StringSource(airline)
            ),
            flightNumber = FieldState.Value(
                text = TextSource.StringSource(flightNumber)
            ),
            date = DateFieldState.Date(selectedDate ?: LocalDate.now()),
            searchType = searchStatus,
        )

        // The route counterpart of AirlineDate: both airports are read-only, and the Date value
        // falls back to today.
        searchStatus is SearchStatus.Trip -> FlightsSearchHeaderState.ByRoute(
            departureAirport = FieldState.Value(
                text = TextSource.StringSource(departureAirport)
            ),
            arrivalAirport = FieldState.Value(
                text = TextSource.StringSource(arrivalAirport)
            ),
            date = DateFieldState.Date(selectedDate ?: LocalDate.now()),
            searchType = searchStatus,
        )

        // Every field is read-only. The date is always a Text value, and a null date gives an
        // empty string, not Empty or today.
        searchStatus is SearchStatus.FlightResult -> FlightsSearchHeaderState.ByFlight(
            airlineCode = FieldState.Value(
                text = TextSource.StringSource(airline)
            ),
            flightNumber = FieldState.Value(
                text = TextSource.StringSource(flightNumber)
            ),
            date = DateFieldState.Text(
                TextSource.StringSource(
                    selectedDate?.let {
                        // The let block runs only for a non-null date and formats selectedDate
                        // with the same pattern used everywhere else in the header.
                        formatter.format(
                            dateFormat = DisplayFormatter.DateFormat.EEEdMMMyyyy,
                            date = selectedDate,
                        )
                    } ?: ""
                )
            ),
            searchType = searchStatus,
        )

        // The route counterpart of FlightResult, with the same empty-string date fallback. Any
        // SearchStatus that no branch matches reaches the else branch and throws
        // NoWhenBranchMatchedException, so each mode needs its own branch here.
        searchStatus is SearchStatus.Route -> {
            FlightsSearchHeaderState.ByRoute(
                departureAirport = FieldState.Value(
                    text = TextSource.StringSource(departureAirport)
                ),
                arrivalAirport = FieldState.Value(
                    text = TextSource.StringSource(arrivalAirport)
                ),
                date = DateFieldState.Text(
                    TextSource.StringSource(
                        selectedDate?.let {
                            formatter.format(
                                dateFormat = DisplayFormatter.DateFormat.EEEdMMMyyyy,
                                date = selectedDate,
                            )
                        } ?: ""
                    )
                ),
                searchType = searchStatus,
            )
        }

        else -> throw NoWhenBranchMatchedException()
    }
}
