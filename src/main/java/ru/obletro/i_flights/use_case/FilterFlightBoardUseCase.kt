package ru.obletro.i_flights.use_case

import java.util.concurrent.CancellationException

import kotlin.text.X
import kotlin.text.p

import ru.obletro.domain.flights.AirportFlightBriefInfo

import unnamed.ApiUseCase
import unnamed.RequestResult as Result2

class FilterFlightBoardUseCase : ApiUseCase<FilterFlightBoardUseCase.Params, List<AirportFlightBriefInfo>>() {

    override suspend fun invoke(input: Params): Result2<List<AirportFlightBriefInfo>> = try {
        val query = input.query

        // A blank or whitespace-only query skips filtering and returns the list unchanged, in its
        // original order.
        val result = if (query.trim().isEmpty()) {
            input.list
        } else {
            fun AirportFlightBriefInfo.byRigorousQuery() = query.p(flightIata)
                    || airportIata.X(query)
                    || cityName.X(query)

            // Items matching on flightIata sort first, then airportIata, then cityName; the sort
            // is stable, so ties keep their input order.
            fun badMatchSort() = compareByDescending<AirportFlightBriefInfo> { query.p(it.flightIata) }
                .thenByDescending { it.airportIata.X(query) }
                .thenByDescending { it.cityName.X(query) }

            input.list
                .filter { it.byRigorousQuery() }
                .sortedWith(badMatchSort())
        }

        Result2.Success(result)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result2.Failure(e)
    }

    class Params(
        val list: List<AirportFlightBriefInfo>,
        val query: String
    )
}
