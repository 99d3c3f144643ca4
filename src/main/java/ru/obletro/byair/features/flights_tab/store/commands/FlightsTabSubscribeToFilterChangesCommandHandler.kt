package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import ru.obletro.i_flights.use_case.GetSearchFlightsFiltersUseCase
import ru.obletro.domain.flights.SelectedFlightsTabFlightsFilter
import unnamed.FlightsTabStoreEvent
import unnamed.dataOrNull

class FlightsTabSubscribeToFilterChangesCommandHandler(
    private val getSearchFlightsFiltersUseCase: GetSearchFlightsFiltersUseCase,
) : CommandHandler<FlightsTabStoreCommand.ListenToFilterChangesChanges>(
    commandClass = FlightsTabStoreCommand.ListenToFilterChangesChanges::class,
) {

    override suspend fun doWork(
        command: FlightsTabStoreCommand.ListenToFilterChangesChanges,
    ): Flow<FlightsTabStoreEvent> {
        // Each use case result becomes one FilterChanged, so a failed result still emits the
        // default filter instead of ending the stream.
        return getSearchFlightsFiltersUseCase()
            .map { result ->
                FlightsTabStoreEvent.FilterChanged(
                    // Falls back to an empty filter when none has been loaded
                    filter = result.dataOrNull()?.active
                        ?: SelectedFlightsTabFlightsFilter.default(),
                )
            }
    }
}
