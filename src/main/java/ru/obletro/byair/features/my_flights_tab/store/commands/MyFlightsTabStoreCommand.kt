package ru.obletro.byair.features.my_flights_tab.store.commands

import ru.obletro.domain.flights.SelectedMyFlightsFilter
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase

/**
 * Commands the my flights tab store sends to its handlers; each handler takes one command class.
 */
sealed interface MyFlightsTabStoreCommand {

    class LoadUserFlights : MyFlightsTabStoreCommand

    class ListenTabOpened : MyFlightsTabStoreCommand

    class SubscribeToUserInfo : MyFlightsTabStoreCommand

    class SubscribeToTripsFilterInfo : MyFlightsTabStoreCommand

    /**
     * Follows the user's sign-ins: the trips of the signed-in account load anew.
     */
    class ObserveAuthState : MyFlightsTabStoreCommand

    /**
     * The update maps the active filter to the new one.
     */
    class UpdateFlightsFilter(
        val update: SelectedMyFlightsFilter.() -> SelectedMyFlightsFilter,
    ) : MyFlightsTabStoreCommand

    class ChangeTripsOwnership(
        val tripIds: List<Long>,
    ) : MyFlightsTabStoreCommand

    class ConnectTrips(
        val tripIds: List<Long>,
    ) : MyFlightsTabStoreCommand

    class SeparateTrips(
        val tripIds: List<Long>,
    ) : MyFlightsTabStoreCommand

    class DeleteTrips(
        val tripIds: List<Long>,
    ) : MyFlightsTabStoreCommand

    class RemoveFlightFromTrip(
        val tripId: Long,
        val flightId: Long,
    ) : MyFlightsTabStoreCommand

    /**
     * Stops following flights: one flight of the list.
     */
    sealed interface Unfollow : MyFlightsTabStoreCommand {
        class Flight(
            val type: UnfollowFlightsUseCase.FlightType.Single,
        ) : Unfollow
    }
}
