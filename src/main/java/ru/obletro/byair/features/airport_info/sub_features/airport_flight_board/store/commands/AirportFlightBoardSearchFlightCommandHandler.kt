/*
 * Handles a flight-board search command by passing the command's flights and query to a filtering
 * use case and emitting one result tagged with the board type. The returned flow is cold, so the
 * filtering runs only when a collector collects it, once for each collection.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.store.commands.AirportFlightBoardStoreCommand.SearchFlights
import unnamed.CommandHandler
import ru.obletro.i_flights.use_case.FilterFlightBoardUseCase
import unnamed.FlightBoardSearchResult

internal class AirportFlightBoardSearchFlightCommandHandler(
    private val filterFlightBoardUseCase: FilterFlightBoardUseCase
) : CommandHandler<SearchFlights>(SearchFlights::class) {
    override suspend fun doWork(command: SearchFlights): Flow<Any> {
        val filterFlights = command.items
        val query = command.query

        return flow {
            // Filters and sorts the flights by the query; a blank query keeps them as they are
            val result = filterFlightBoardUseCase(FilterFlightBoardUseCase.Params(filterFlights, query))
            // The board type from the command goes into the result unchanged, which pairs the
            // filtered list with the board it came from.
            emit(
                FlightBoardSearchResult(
                    result = result,
                    type = command.type
                )
            )
        }
    }
}
