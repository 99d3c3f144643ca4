/*
 * Defines the commands the auto-import store handles: an Outlook sign-in that carries a code, and
 * a data subscription.
 */
package ru.obletro.byair.features.auto_import_flights_via_email.store.commands

import unnamed.RequestType as DataRequestType

sealed interface AutoImportFlightsViaEmailStoreCommand {
    class SignInWithOutlook(val code: String) : AutoImportFlightsViaEmailStoreCommand
    /**
     * requestType falls back to DataRequestType.Default when it is omitted.
     */
    class SubscribeToData(
        val requestType: DataRequestType = DataRequestType.Default
    ) : AutoImportFlightsViaEmailStoreCommand
}
