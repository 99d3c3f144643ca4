package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import ru.obletro.domain.flights.BriefAirlineInfo as AirlineCode
import ru.obletro.domain.flights.FlightsTabFlightsFilter.ByAirline.NotSelected as AllAirlines
import ru.obletro.domain.flights.FlightsTabFlightsFilter.ByAirline.NotAvailable as AnyStatus
import unnamed.RequestResult.Failure as AttachFailure
import unnamed.RequestResult.Success as AttachSuccess
import ru.obletro.domain.flights.FlightsTabFlightsFilter.ByCodeShare.Selected as AutoCheckIn
import unnamed.FlightSearchIntent.SearchCommand as ByAirState
import ru.obletro.i_flights.use_case.SearchFlightsUseCase.Type.ByRoute as DepDestDateIdentity
import unnamed.CommandHandler
import ru.obletro.i_flights.use_case.SearchFlightsUseCase.Type.ByAirline as FlightNumberIdentity
import ru.obletro.domain.flights.FlightSearchResultInto as FlightSearchResult
import ru.obletro.i_flights.use_case.GetSearchFlightsFiltersUseCase
import ru.obletro.i_user.use_case.GetUserPreferencesUseCase
import unnamed.AppLogger as Logger
import ru.obletro.domain.flights.FlightsTabFlightsFilter.ByCodeShare.NotAvailable as OnlineCheckIn
import unnamed.Wrapper as ResponseWrapper
import ru.obletro.domain.flights.FlightsTabFlightsFilter.ByAirline as ResultsStatus
import ru.obletro.i_flights.use_case.SearchFlightsUseCase
import unnamed.FlightSearchIntent.SearchCommand.Reset as SearchingState
import ru.obletro.domain.flights.FlightsTabFlightsFilter.ByAirline.Selected as SelectedAirline
import ru.obletro.domain.flights.SelectedFlightsTabFlightsFilter as SelectedFlightsFilter
import unnamed.FlightSearchIntent.SearchCommand.AirlinesLoaded as SourcedItems
import ru.obletro.domain.flights.FlightsTabFlightsFilter.ByCodeShare.NotSelected as WebStatus
import unnamed.dataOrNull as valueOrNull

class FlightsTabSearchFlightsCommandHandler(
    private val searchFlightsUseCase: SearchFlightsUseCase,
    private val getSearchFlightsFiltersUseCase: GetSearchFlightsFiltersUseCase,
    private val getUserPreferencesUseCase: GetUserPreferencesUseCase
) : CommandHandler<FlightsTabStoreCommand.SearchFlights>(FlightsTabStoreCommand.SearchFlights::class) {

    companion object {

        private const val DEBOUNCE_SEARCH_INTERVAL = 250L
    }

    override suspend fun doWork(command: FlightsTabStoreCommand.SearchFlights): Flow<ByAirState> {
        return when (command) {
            is FlightsTabStoreCommand.SearchFlights.Stop -> {
                Logger.log("stop search")
                emptyFlow()
            }

            is FlightsTabStoreCommand.SearchFlights.Search -> {
                Logger.log("start search")
                search(command)
            }
        }
    }

    private fun search(command: FlightsTabStoreCommand.SearchFlights.Search) = flow {
        // The delay makes this a debounce: a newer Search collected in place of this flow within
        // 250 ms cancels it before SearchingState is emitted.
        delay(DEBOUNCE_SEARCH_INTERVAL)

        emit(SearchingState)

        emitAll(searchAndSort(command))
    }

    private suspend fun searchAndSort(
        command: FlightsTabStoreCommand.SearchFlights.Search
    ): Flow<ByAirState> {
        // Airline plus flight code takes precedence; when both identities are possible the
        // flight-number search is used.
        val identity = if (command.airlineId != null && command.flightCode != null) {
            FlightNumberIdentity(command.airlineId!!, command.flightCode!!, command.date)
        } else if (
            command.departureAirportId != null &&
            command.arrivalAirportId != null
        ) {
            DepDestDateIdentity(command.departureAirportId!!, command.arrivalAirportId!!, command.date)
        } else {
            // Without a full flight number or both airports no search runs, and only
            // SearchingState is ever emitted.
            return emptyFlow()
        }

        val searchFlow = searchFlightsUseCase(SearchFlightsUseCase.Params(identity))

        val filterFlow = getSearchFlightsFiltersUseCase()

        // Re-emits whenever the search result or the filter state changes, so a new filter
        // re-filters the last result without a new search.
        return combine(searchFlow, filterFlow) { result, filtersResult ->
            val filters = filtersResult.valueOrNull()?.active ?: SelectedFlightsFilter(
                airline = AnyStatus(),
                codeshare = OnlineCheckIn(false)
            )

            Logger.log("start search. filter=$filters")

            // Stays empty on AttachFailure, so a failed search yields no airlines and the filter
            // is rebuilt as if nothing was found.
            var sourceFlights = emptyList<FlightSearchResult>()

            val updatedResult = when (result) {
                is AttachFailure -> result
                is AttachSuccess -> {
                    val response = result.data

                    sourceFlights = response.data

                    val isRouteSearch = identity is DepDestDateIdentity

                    val filteredFlights = filterFlights(sourceFlights, filters, isRouteSearch)

                    AttachSuccess(
                        ResponseWrapper(
                            data = filteredFlights,
                            state = response.state
                        )
                    )
                }
            }

            // One airline per distinct airline code, taken from the unfiltered flights
            val airlines = HashSet<String>().run {
                // Airlines come from the unfiltered flights so choosing one airline never hides
                // the others from the list.
                val items = ArrayList<FlightSearchResult>()

                for (flight in sourceFlights) {
                    if (add(flight.airline.code)) {
                        items.add(flight)
                    }
                }
                // Each kept flight stands for its airline, so the list has one AirlineCode per
                // distinct airline code in first-seen order, e.g. codes A, B, A give two airlines.
                items.map { it.airline }
            }

            // Writing the filter state here feeds filterFlow again, so combine re-runs with the
            // rebuilt filter; buildFilter keeps a chosen airline or available OnlineCheckIn, so
            // the same state tends to come back.
            updateFilter(sourceFlights, airlines)

            SourcedItems(
                result = updatedResult,
                airlines = airlines
            )
        }
    }

    private suspend fun updateFilter(
        flights: List<FlightSearchResult>,
        airlines: List<AirlineCode>
    ) {
        val userPreferences = getUserPreferencesUseCase()
            .first()
            .valueOrNull()

        // The user's codeshare choice (UserPreferences.isCodeshareSelected, which the filter update
        // handler flips); with no preferences value it counts as chosen, so codeshare results
        // default to AutoCheckIn.
        val isPaid = userPreferences?.isCodeshareSelected ?: true

        getSearchFlightsFiltersUseCase.updateActive { currentFilter ->
            buildFilter(
                airlines = airlines,
                flights = flights,
                isPaid = isPaid,
                currentFilter = currentFilter
            )
        }
    }

    private fun buildFilter(
        airlines: List<AirlineCode>,
        flights: List<FlightSearchResult>,
        isPaid: Boolean,
        currentFilter: SelectedFlightsFilter
    ): SelectedFlightsFilter {
        // Only offer the all-airlines choice when more than one airline was found; zero or one
        // gives AnyStatus.
        val selectedAirlineFilter: ResultsStatus = if (airlines.size > 1) {
            AllAirlines()
        } else {
            AnyStatus()
        }

        // One flight with a codeshareId is enough to switch the default to a codeshare-aware
        // filter.
        val hasFlightsWithCodeshares = flights.count { it.codeshareId != null } > 0

        val defaultCodeshareFilter = if (hasFlightsWithCodeshares) {
            if (isPaid) {
                AutoCheckIn()
            } else {
                WebStatus()
            }
        } else {
            OnlineCheckIn(false)
        }

        // An available OnlineCheckIn filter is kept, automatically chosen ones fall back to the default
        val codeshareFilter = when (val codeshare = currentFilter.codeshare) {
            is OnlineCheckIn -> if (codeshare.availableBefore) {
                OnlineCheckIn(true)
            } else {
                defaultCodeshareFilter
            }
            is WebStatus, is AutoCheckIn -> defaultCodeshareFilter
            else -> codeshare
        }

        // A selected airline is kept, otherwise the default for the found airlines is used
        val airlineFilter = when (val airline = currentFilter.airline) {
            is AnyStatus, is AllAirlines -> selectedAirlineFilter
            else -> airline
        }

        return SelectedFlightsFilter(
            airline = airlineFilter,
            codeshare = codeshareFilter
        )
    }

    private fun filterFlights(
        flights: List<FlightSearchResult>,
        selectedFilter: SelectedFlightsFilter,
        isRouteSearch: Boolean
    ): List<FlightSearchResult> {
        // Codeshare filtering only applies to route searches; a flight-number search keeps every
        // flight whatever codeshare filter is set.
        val filterFlightByCodeshare = if (isRouteSearch) {
            when (selectedFilter.codeshare) {
                is OnlineCheckIn -> { flight: FlightSearchResult ->
                    true
                }
                is AutoCheckIn -> { flight: FlightSearchResult ->
                    flight.codeshareId == null
                }
                is WebStatus -> { flight: FlightSearchResult ->
                    true
                }
            }
        } else {
            { flight: FlightSearchResult -> true }
        }

        val filterFlightByAirline = when (selectedFilter.airline) {
            is AnyStatus -> { flight: FlightSearchResult ->
                true
            }
            is AllAirlines -> { flight: FlightSearchResult ->
                true
            }
            is SelectedAirline -> { flight: FlightSearchResult ->
                flight.airline.code == (selectedFilter.airline as SelectedAirline).airline.code
            }
        }

        // Both filters are independent predicates, so their order only affects how much work the
        // second one does.
        return flights
            .filter { filterFlightByAirline(it) }
            .filter { filterFlightByCodeshare(it) }
    }
}
