package ru.obletro.byair.features.flight_details.store.commands

import ru.obletro.byair.features.flight_details.FlightDetailsRoute
import ru.obletro.domain.flights.FlightDetailsInfo

/**
 * Commands the flight details store issues to its command handlers.
 */
sealed interface FlightDetailsStoreCommand {

    /**
     * Starts the minute timer that refreshes the times shown on the screen.
     */
    class UpdateTimer : FlightDetailsStoreCommand

    /**
     * Reads the flight the page was opened for (by its id or its codeshare id), from storage and
     * then the network, and keeps reading it while the page is shown.
     */
    class LoadFlight(val type: FlightDetailsRoute.FlightDetailsType) : FlightDetailsStoreCommand

    /**
     * Follows the shown flight (the footer's button): subscribes to its pushes as the user's own
     * flight; codeshareId is the one the page was opened by, null for a flight opened by its id.
     */
    class SubscribeToPushes(
        val flight: FlightDetailsInfo,
        val codeshareId: Long?,
    ) : FlightDetailsStoreCommand

    /**
     * Removes the push subscription of one flight; codeshareId is null for a flight that is no
     * codeshare.
     */
    class UnsubscribePushes(
        val flightId: Long,
        val codeshareId: Long?,
    ) : FlightDetailsStoreCommand

    /**
     * Saves the name the name editor answered for the flight's trip (the flight's name).
     */
    class RenameTrip(
        val tripId: Long,
        val name: String,
    ) : FlightDetailsStoreCommand
}
