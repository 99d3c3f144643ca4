package ru.obletro.byair.features.auto_import_flights_via_email.store.commands

import unnamed.DataRequestType
import unnamed.DefaultSingleton

internal sealed interface AutoImportFlightsViaEmailStoreCommand {
    class SignInWithOutlook(val code: String) : AutoImportFlightsViaEmailStoreCommand
    /**
     * Without an explicit request type, DefaultSingleton is used.
     */
    class SubscribeToData(
        val requestType: DataRequestType = DefaultSingleton
    ) : AutoImportFlightsViaEmailStoreCommand
}
