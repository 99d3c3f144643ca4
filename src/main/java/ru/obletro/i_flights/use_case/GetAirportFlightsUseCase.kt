/*
 * Fetches one airport's departures or arrivals from the airport flights repository and returns the
 * repository's flow of request results wrapping list states.
 */
package ru.obletro.i_flights.use_case

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.flights.AirportFlightBriefInfo
import ru.obletro.i_flights.repository.airport_flights.AirportFlightsRepository
import unnamed.AirportListState
import unnamed.RequestType
import unnamed.UseCase
import unnamed.RequestResult

internal class GetAirportFlightsUseCase(
    private val repository: AirportFlightsRepository
) : UseCase<GetAirportFlightsUseCase.Params, AirportListState<List<AirportFlightBriefInfo>>>() {

    /**
     * The repository's flow is returned as is, given the airport id and the chosen direction's
     * string code.
     */
    override suspend fun invoke(input: Params): Flow<RequestResult<AirportListState<List<AirportFlightBriefInfo>>>> =
        repository.getAirportsFlights(
            if (input.refreshData) RequestType.Remote else RequestType.Default,
            input.airportId,
            input.type.type
        )

    /**
     * Each entry holds the string sent to the repository as the flight type; Arrivals, for
     * example, sends "arr".
     */
    enum class Type(val type: String) {
        Departures("dep"),
        Arrivals("arr")
    }

    /**
     * When refreshData is true, RequestType.Remote goes to the repository, otherwise RequestType.Default.
     */
    class Params(val airportId: Long, val type: Type, val refreshData: Boolean)
}
