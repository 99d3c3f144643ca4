package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

import ru.obletro.domain.flights.BriefAirlineInfo
import ru.obletro.domain.flights.FlightsTabFlightsFilter
import unnamed.RequestResult
import unnamed.FlightSearchIntent
import unnamed.CommandHandler
import ru.obletro.domain.flights.FlightSearchResultInto
import ru.obletro.i_flights.use_case.GetSearchFlightsFiltersUseCase
import ru.obletro.i_user.use_case.GetUserPreferencesUseCase
import unnamed.AppLogger as Logger
import unnamed.Wrapper
import ru.obletro.i_flights.use_case.SearchFlightsUseCase
import ru.obletro.domain.flights.SelectedFlightsTabFlightsFilter
import unnamed.dataOrNull as valueOrNull

class FlightsTabSearchFlightsCommandHandler(
    private val searchFlightsUseCase: SearchFlightsUseCase,
    private val getSearchFlightsFiltersUseCase: GetSearchFlightsFiltersUseCase,
    private val getUserPreferencesUseCase: GetUserPreferencesUseCase
) : CommandHandler<FlightsTabStoreCommand.SearchFlights>(FlightsTabStoreCommand.SearchFlights::class) {

    companion object {

        private const val DEBOUNCE_SEARCH_INTERVAL = 250L
    }

    override suspend fun doWork(command: FlightsTabStoreCommand.SearchFlights): Flow<FlightSearchIntent.SearchCommand> {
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
        // 250 ms cancels it before Reset is emitted.
        delay(DEBOUNCE_SEARCH_INTERVAL)

        emit(FlightSearchIntent.SearchCommand.Reset)

        emitAll(searchAndSort(command))
    }

    private suspend fun searchAndSort(
        command: FlightsTabStoreCommand.SearchFlights.Search
    ): Flow<FlightSearchIntent.SearchCommand> {
        // Airline plus flight code takes precedence; when both identities are possible the
        // flight-number search is used.
        val identity = if (command.airlineId != null && command.flightCode != null) {
            SearchFlightsUseCase.Type.ByAirline(command.airlineId!!, command.flightCode!!, command.date)
        } else if (
            command.departureAirportId != null &&
            command.arrivalAirportId != null
        ) {
            SearchFlightsUseCase.Type.ByRoute(command.departureAirportId!!, command.arrivalAirportId!!, command.date)
        } else {
            // Without a full flight number or both airports no search runs, and only
            // Reset is ever emitted.
            return emptyFlow()
        }

        val searchFlow = searchFlightsUseCase(SearchFlightsUseCase.Params(identity))

        val filterFlow = getSearchFlightsFiltersUseCase()

        // Re-emits whenever the search result or the filter state changes, so a new filter
        // re-filters the last result without a new search.
        return combine(searchFlow, filterFlow) { result, filtersResult ->
            val filters = filtersResult.valueOrNull()?.active ?: SelectedFlightsTabFlightsFilter(
                airline = FlightsTabFlightsFilter.ByAirline.NotAvailable(),
                codeshare = FlightsTabFlightsFilter.ByCodeShare.NotAvailable(false)
            )

            Logger.log("start search. filter=$filters")

            // Stays empty on a Failure, so a failed search yields no airlines and the filter
            // is rebuilt as if nothing was found.
            var sourceFlights = emptyList<FlightSearchResultInto>()

            val updatedResult = when (result) {
                is RequestResult.Failure -> result
                is RequestResult.Success -> {
                    val response = result.data

                    sourceFlights = response.data

                    val isRouteSearch = identity is SearchFlightsUseCase.Type.ByRoute

                    val filteredFlights = filterFlights(sourceFlights, filters, isRouteSearch)

                    RequestResult.Success(
                        Wrapper(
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
                val items = ArrayList<FlightSearchResultInto>()

                for (flight in sourceFlights) {
                    if (add(flight.airline.code)) {
                        items.add(flight)
                    }
                }
                // Each kept flight stands for its airline, so the list has one BriefAirlineInfo per
                // distinct airline code in first-seen order, e.g. codes A, B, A give two airlines.
                items.map { it.airline }
            }

            // Writing the filter state here feeds filterFlow again, so combine re-runs with the
            // rebuilt filter; buildFilter keeps a chosen airline or available ByCodeShare.NotAvailable, so
            // the same state tends to come back.
            updateFilter(sourceFlights, airlines)

            FlightSearchIntent.SearchCommand.AirlinesLoaded(
                result = updatedResult,
                airlines = airlines
            )
        }
    }

    private suspend fun updateFilter(
        flights: List<FlightSearchResultInto>,
        airlines: List<BriefAirlineInfo>
    ) {
        val userPreferences = getUserPreferencesUseCase()
            .first()
            .valueOrNull()

        // The user's codeshare choice (UserPreferences.isCodeshareSelected, which the filter update
        // handler flips); with no preferences value it counts as chosen, so codeshare results
        // default to ByCodeShare.Selected.
        val isCodeshareSelected = userPreferences?.isCodeshareSelected ?: true

        getSearchFlightsFiltersUseCase.updateActive { currentFilter ->
            buildFilter(
                airlines = airlines,
                flights = flights,
                isCodeshareSelected = isCodeshareSelected,
                currentFilter = currentFilter
            )
        }
    }

    private fun buildFilter(
        airlines: List<BriefAirlineInfo>,
        flights: List<FlightSearchResultInto>,
        isCodeshareSelected: Boolean,
        currentFilter: SelectedFlightsTabFlightsFilter
    ): SelectedFlightsTabFlightsFilter {
        // Only offer the all-airlines choice when more than one airline was found; zero or one
        // gives ByAirline.NotAvailable.
        val selectedAirlineFilter: FlightsTabFlightsFilter.ByAirline = if (airlines.size > 1) {
            FlightsTabFlightsFilter.ByAirline.NotSelected()
        } else {
            FlightsTabFlightsFilter.ByAirline.NotAvailable()
        }

        // One flight with a codeshareId is enough to switch the default to a codeshare-aware
        // filter.
        val hasFlightsWithCodeshares = flights.count { it.codeshareId != null } > 0

        val defaultCodeshareFilter = if (hasFlightsWithCodeshares) {
            if (isCodeshareSelected) {
                FlightsTabFlightsFilter.ByCodeShare.Selected()
            } else {
                FlightsTabFlightsFilter.ByCodeShare.NotSelected()
            }
        } else {
            FlightsTabFlightsFilter.ByCodeShare.NotAvailable(false)
        }

        // An available ByCodeShare.NotAvailable filter is kept, automatically chosen ones fall back to the default
        val codeshareFilter = when (val codeshare = currentFilter.codeshare) {
            is FlightsTabFlightsFilter.ByCodeShare.NotAvailable -> if (codeshare.availableBefore) {
                FlightsTabFlightsFilter.ByCodeShare.NotAvailable(true)
            } else {
                defaultCodeshareFilter
            }
            is FlightsTabFlightsFilter.ByCodeShare.NotSelected, is FlightsTabFlightsFilter.ByCodeShare.Selected -> defaultCodeshareFilter
            else -> codeshare
        }

        // A selected airline is kept, otherwise the default for the found airlines is used
        val airlineFilter = when (val airline = currentFilter.airline) {
            is FlightsTabFlightsFilter.ByAirline.NotAvailable, is FlightsTabFlightsFilter.ByAirline.NotSelected -> selectedAirlineFilter
            else -> airline
        }

        return SelectedFlightsTabFlightsFilter(
            airline = airlineFilter,
            codeshare = codeshareFilter
        )
    }

    private fun filterFlights(
        flights: List<FlightSearchResultInto>,
        selectedFilter: SelectedFlightsTabFlightsFilter,
        isRouteSearch: Boolean
    ): List<FlightSearchResultInto> {
        // Codeshare filtering only applies to route searches; a flight-number search keeps every
        // flight whatever codeshare filter is set.
        val filterFlightByCodeshare = if (isRouteSearch) {
            when (selectedFilter.codeshare) {
                is FlightsTabFlightsFilter.ByCodeShare.NotAvailable -> { flight: FlightSearchResultInto ->
                    true
                }
                is FlightsTabFlightsFilter.ByCodeShare.Selected -> { flight: FlightSearchResultInto ->
                    flight.codeshareId == null
                }
                is FlightsTabFlightsFilter.ByCodeShare.NotSelected -> { flight: FlightSearchResultInto ->
                    true
                }
            }
        } else {
            { flight: FlightSearchResultInto -> true }
        }

        val filterFlightByAirline = when (selectedFilter.airline) {
            is FlightsTabFlightsFilter.ByAirline.NotAvailable -> { flight: FlightSearchResultInto ->
                true
            }
            is FlightsTabFlightsFilter.ByAirline.NotSelected -> { flight: FlightSearchResultInto ->
                true
            }
            is FlightsTabFlightsFilter.ByAirline.Selected -> { flight: FlightSearchResultInto ->
                flight.airline.code == (selectedFilter.airline as FlightsTabFlightsFilter.ByAirline.Selected).airline.code
            }
        }

        // Both filters are independent predicates, so their order only affects how much work the
        // second one does.
        return flights
            .filter { filterFlightByAirline(it) }
            .filter { filterFlightByCodeshare(it) }
    }
}
