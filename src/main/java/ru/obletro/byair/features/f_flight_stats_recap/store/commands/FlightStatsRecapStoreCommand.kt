package ru.obletro.byair.features.f_flight_stats_recap.store.commands

/** What the flight stats recap store asks its command handlers to run. */
sealed interface FlightStatsRecapStoreCommand {

    /** The recap of the year is read from its storage. */
    class LoadData : FlightStatsRecapStoreCommand

    /** The my flights tab's recap tooltip counts one more show. */
    class MarkRecapAsShown : FlightStatsRecapStoreCommand
}
