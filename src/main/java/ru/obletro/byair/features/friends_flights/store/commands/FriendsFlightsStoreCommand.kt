/*
 * Lists each command the friends-flights store can send, each carrying only the ids or SyncTarget
 * its work needs; a handler claims one by passing that command's class to CommandHandler.
 */
package ru.obletro.byair.features.friends_flights.store.commands

import unnamed.SyncTarget

internal sealed interface FriendsFlightsStoreCommand {
    class SyncFlights(
        val target: SyncTarget,
    ) : FriendsFlightsStoreCommand

    /**
     * Plain classes, not objects or data classes, so each instance is distinct and no two compare
     * equal.
     */
    class ListenTabOpened : FriendsFlightsStoreCommand

    class ObserveFlights(
        val target: SyncTarget,
    ) : FriendsFlightsStoreCommand

    class LoadData : FriendsFlightsStoreCommand

    class UnfollowFlight(
        val flightId: Long,
        val codeshareId: Long?,
    ) : FriendsFlightsStoreCommand

    class SeparateFlightFromTrip(
        val tripId: Long,
        val flightId: Long,
    ) : FriendsFlightsStoreCommand

    class MergeTrips(val ids: List<Long>) : FriendsFlightsStoreCommand

    class SplitTrips(val ids: List<Long>) : FriendsFlightsStoreCommand

    class MoveTripsToMyFlights(val ids: List<Long>) : FriendsFlightsStoreCommand

    class DeleteTrips(val ids: List<Long>) : FriendsFlightsStoreCommand
}
