/*
 * Searches flights through the repository, either by route or by airline flight number, on a given
 * date. Callers wrap one Type variant in Params. invoke copies that use-case Type field by field
 * into the repository's matching Type and returns the repository's result list unchanged.
 */
package ru.obletro.i_flights.use_case

import java.time.LocalDate

import ru.obletro.domain.flights.FlightSearchResultInto
import ru.obletro.i_flights.repository.search_flights.SearchFlightsRepository

import unnamed.UseCase

class SearchFlightsUseCase(
    private val repository: SearchFlightsRepository,
) : UseCase<SearchFlightsUseCase.Params, List<FlightSearchResultInto>>() {

    class Params(val type: Type)

    /**
     * This interface is sealed, so the when in invoke must cover every variant. A new variant
     * needs its own repository Type branch.
     */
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

    override suspend operator fun invoke(input: Params) = repository.searchFlights(
        when (val type = input.type) {
            is Type.ByRoute -> SearchFlightsRepository.Type.ByRoute(
                type.depAirportId,
                type.arrAirportId,
                type.date,
            )
            is Type.ByAirline -> SearchFlightsRepository.Type.ByAirline(
                type.airlineId,
                type.flightNumber,
                type.date,
            )
        }
    )
}
