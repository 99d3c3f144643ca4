/*
 * Defines the flights sub-feature's store commands; loading data carries only a reference string.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.flights.store.commands

internal sealed interface UserFlightStatsFullFlightsStoreCommand {
    class LoadData(
        val reference: String,
    ) : UserFlightStatsFullFlightsStoreCommand
}
