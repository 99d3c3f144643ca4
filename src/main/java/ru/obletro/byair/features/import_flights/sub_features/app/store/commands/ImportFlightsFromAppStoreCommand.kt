package ru.obletro.byair.features.import_flights.sub_features.app.store.commands

import android.net.Uri
import unnamed.ImportSourceAction

sealed interface ImportFlightsFromAppStoreCommand {
    /** Sends the picked export file to the import of its source app. */
    class UploadFile(val uri: Uri, val source: ImportSourceAction.Source) : ImportFlightsFromAppStoreCommand
}
