/*
 * Turns a ClearSearchHistory command into a single SearchHistoryCleared event that pairs the clear
 * use case's result with the history the command held before clearing.
 */
package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.flow.flow
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabStoreCommand.ClearSearchHistory
import ru.obletro.i_flights.use_case.ClearSearchFlightsHistoryUseCase
import unnamed.CommandHandler
import unnamed.FlightsTabStoreEvent

internal class FlightsTabClearSearchHistoryCommandHandler(
    private val clearSearchFlightsHistoryUseCase: ClearSearchFlightsHistoryUseCase,
) : CommandHandler<ClearSearchHistory>(ClearSearchHistory::class) {

    override suspend fun doWork(command: ClearSearchHistory) = flow {
        // The use case runs only when this cold flow is collected, and the flow completes after
        // this one emission.
        emit(
            FlightsTabStoreEvent.SearchHistoryCleared(
                result = clearSearchFlightsHistoryUseCase.invoke(),
                oldSearchHistory = command.oldHistory,
            )
        )
    }
}
