package unnamed

import kotlinx.coroutines.flow.Flow
import ru.obletro.byair.features.search_airports.store.commands.SearchAirportsStoreCommand

/** A handler of the airport search's whole command stream (SearchStore feeds it every command). */
interface FlowCommandHandler {
    fun handle(commands: Flow<SearchAirportsStoreCommand>): Flow<SearchAirportsStoreEvent>
}
