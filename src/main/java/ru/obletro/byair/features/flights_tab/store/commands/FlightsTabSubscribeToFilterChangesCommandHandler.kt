package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.AirlineSelection
import unnamed.ByCodeShareNotAvailable
import unnamed.CommandHandler
import ru.obletro.i_flights.use_case.GetSearchFlightsFiltersUseCase
import unnamed.ProviderWrapper
import unnamed.SelectedFlightsFilter
import unnamed.getOrNull

class FlightsTabSubscribeToFilterChangesCommandHandler(
    private val getSearchFlightsFiltersUseCase: GetSearchFlightsFiltersUseCase,
) : CommandHandler<FlightsTabStoreCommand.ListenToFilterChangesChanges>(
    commandClass = FlightsTabStoreCommand.ListenToFilterChangesChanges::class,
) {

    override suspend fun doWork(
        command: FlightsTabStoreCommand.ListenToFilterChangesChanges,
    ): Flow<ProviderWrapper> {
        // Each use case result becomes one ProviderWrapper, so a failed result still emits the
        // default filter instead of ending the stream.
        return getSearchFlightsFiltersUseCase()
            .map { result ->
                ProviderWrapper(
                    // Falls back to an empty filter when none has been loaded
                    provider = result.getOrNull()?.filter
                        ?: SelectedFlightsFilter(
                            selectedAirlines = AirlineSelection(),
                            byCodeShare = ByCodeShareNotAvailable(false),
                        ),
                )
            }
    }
}
