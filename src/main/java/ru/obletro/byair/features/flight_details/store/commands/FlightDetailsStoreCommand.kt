package ru.obletro.byair.features.flight_details.store.commands

/**
 * Commands the flight details store issues to its command handlers.
 */
sealed interface FlightDetailsStoreCommand {

    /**
     * Starts the minute timer that refreshes the times shown on the screen.
     */
    class UpdateTimer : FlightDetailsStoreCommand

    /**
     * Removes the push subscription of one flight; codeshareId is null for a flight that is no
     * codeshare.
     */
    class UnsubscribePushes(
        val flightId: Long,
        val codeshareId: Long?,
    ) : FlightDetailsStoreCommand
}
