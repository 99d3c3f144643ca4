/*
 * Defines the commands the flight board store can handle: one loads an airport's board of a given
 * type, optionally as a refresh, and the other searches a supplied flight list by a text query.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.store.commands

import ru.obletro.domain.flights.AirportFlightBriefInfo as Flight
import ru.obletro.i_flights.use_case.GetAirportFlightsUseCase.Type as FlightBoardType

internal sealed interface AirportFlightBoardStoreCommand {
    class LoadFlightBoard(
        val airportId: Long,
        val type: FlightBoardType,
        val refresh: Boolean
    ) : AirportFlightBoardStoreCommand

    class SearchFlights(
        val query: String,
        val items: List<Flight>,
        val type: FlightBoardType
    ) : AirportFlightBoardStoreCommand
}
