package ru.obletro.byair.features.import_flights.sub_features.email.store.commands

sealed interface ImportFlightsViaEmailStoreCommand {
    /** Follows the user's forwarding address and whether the user subscribes. */
    class LoadData : ImportFlightsViaEmailStoreCommand
}
