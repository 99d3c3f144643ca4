/*
 * Narrows a flight board list to entries whose flight code, airport code or city name contain the
 * query, ignoring case, and returns them as a RequestResult. Params carry both the list and the
 * query, and nothing else is read.
 */
package ru.obletro.i_flights.use_case

import java.util.concurrent.CancellationException

import ru.obletro.domain.flights.AirportFlightBriefInfo

import unnamed.ApiUseCase
import unnamed.RequestResult

class FilterFlightBoardUseCase : ApiUseCase<FilterFlightBoardUseCase.Params, List<AirportFlightBriefInfo>>() {

    override suspend fun invoke(input: Params): RequestResult<List<AirportFlightBriefInfo>> = try {
        val query = input.query

        // A query of only whitespace counts as blank and returns the list as is. A non-blank query
        // is matched untrimmed, so its surrounding spaces must also match.
        val result = if (query.trim().isEmpty()) {
            input.list
        } else {
            fun AirportFlightBriefInfo.byRigorousQuery() = flightIata.contains(query, ignoreCase = true)
                    || airportIata.contains(query, ignoreCase = true)
                    || cityName.contains(query, ignoreCase = true)

            // Booleans sort descending, so true comes first: a flight code match ranks above an
            // airport-only match, which ranks above a city-only match. Ties keep their list order
            // because sorting is stable.
            fun badMatchSort() = compareByDescending<AirportFlightBriefInfo> { it.flightIata.contains(query, ignoreCase = true) }
                .thenByDescending { it.airportIata.contains(query, ignoreCase = true) }
                .thenByDescending { it.cityName.contains(query, ignoreCase = true) }

            input.list
                .filter { it.byRigorousQuery() }
                .sortedWith(badMatchSort())
        }

        RequestResult.Success(result)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        RequestResult.Failure(e)
    }

    class Params(
        val list: List<AirportFlightBriefInfo>,
        val query: String
    )
}
