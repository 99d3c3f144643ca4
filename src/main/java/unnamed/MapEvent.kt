/*
 * Declares the closed set of map-screen events: index and location updates, commands (an indexed
 * Select plus parameterless ones) and a wrapper carrying the load-data result.
 */
package unnamed

import android.location.Location
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.store.commands.NewAirportMapLoadDataCommandHandler

internal sealed interface MapEvent {
    class IndexEvent(val index: Int) : MapEvent
    class LocationEvent(val location: Location) : MapEvent

    sealed interface Command : MapEvent {
        class Select(val index: Int) : Command
        /**
         * These classes have no fields and no equals override, so two instances are never equal;
         * match them by type.
         */
        class Dismiss(): Command
        class Refresh() : Command
        class Reset() : Command
        class Cancel() : Command
    }

    sealed interface ResultEvent : MapEvent {
        class Result(val result: RequestResult<NewAirportMapLoadDataCommandHandler.Result>) : ResultEvent
    }
}
