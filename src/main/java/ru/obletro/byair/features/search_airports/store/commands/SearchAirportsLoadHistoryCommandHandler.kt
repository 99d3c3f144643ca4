/*
 * Emits RecentAirportsLoaded events for the locally stored recent airports in answer to
 * LoadHistory, while a refresh of that history runs in a child coroutine of the same channelFlow,
 * using the command's optional location.
 */
package ru.obletro.byair.features.search_airports.store.commands

import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import unnamed.CommandHandler
import ru.obletro.i_airports.use_case.GetAirportsByHistoryUseCase as ObserveRecentAirportsUseCase
import unnamed.RecentAirportsLoaded
import unnamed.RefreshRecentAirportsUseCase
import unnamed.RequestType

class SearchAirportsLoadHistoryCommandHandler(
    private val observeRecentAirportsUseCase: ObserveRecentAirportsUseCase,
    private val refreshRecentAirportsUseCase: RefreshRecentAirportsUseCase,
) : CommandHandler<SearchAirportsStoreCommand.LoadHistory>(SearchAirportsStoreCommand.LoadHistory::class) {

    /**
     * channelFlow lets send be called from collect alongside the launched child, and the flow
     * completes only after both the refresh and the collection end.
     */
    override suspend fun doWork(command: SearchAirportsStoreCommand.LoadHistory) = channelFlow {
        // Refresh runs alongside observing the stored recent airports
        launch {
            // Without a location, both coordinates are passed as null.
            refreshRecentAirportsUseCase(
                command.location?.latitude?.toString(),
                command.location?.longitude?.toString()
            )
        }
        observeRecentAirportsUseCase(ObserveRecentAirportsUseCase.Params(null, null, RequestType.Local))
            .collect {
                send(RecentAirportsLoaded(it))
            }
    }
}
