package ru.obletro.i_flights.repository.search_flights

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.flights.FlightSearchResultInto
import unnamed.RequestResult
import unnamed.Wrapper

/**
 * Flights found by route or by airline and number on a date: the stored result, then the
 * network's. A search refused for lack of free searches fails with [Error.NoFreeSearchLeft].
 */
interface SearchFlightsRepository {

    suspend fun searchFlights(type: Type): Flow<RequestResult<Wrapper<List<FlightSearchResultInto>>>>

    sealed interface Type {
        class ByRoute(
            val depAirportId: Long,
            val arrAirportId: Long,
            val date: LocalDate,
        ) : Type

        class ByAirline(
            val airlineId: Long,
            val flightNumber: String,
            val date: LocalDate,
        ) : Type
    }

    sealed class Error : Throwable() {
        class NoFreeSearchLeft : Error()
    }
}
