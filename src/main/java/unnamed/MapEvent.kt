package unnamed

import android.location.Location

/**
 * Events for the map screen: raw inputs, user commands, and the result of loading airport data.
 */
sealed interface MapEvent {
    class IndexEvent(val index: Int) : MapEvent
    class LocationEvent(val location: Location) : MapEvent

    sealed interface Command : MapEvent {
        class Select(val index: Int) : Command
        /**
         * These commands carry no data, so each dispatch creates a new instance.
         */
        class Dismiss(): Command
        class Refresh() : Command
        class Reset() : Command
        class Cancel() : Command
    }

    sealed interface ResultEvent : MapEvent {
        class Result(val result: Result2<AirportDataResult.Data>) : ResultEvent
    }
}
