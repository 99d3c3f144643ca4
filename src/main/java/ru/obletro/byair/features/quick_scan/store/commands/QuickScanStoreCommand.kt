/*
 * Lists the commands the quick scan store sends to its handlers. Concrete commands are plain
 * classes, so instances compare by identity.
 */
package ru.obletro.byair.features.quick_scan.store.commands

import android.net.Uri
import java.io.File
import java.time.LocalDate

sealed interface QuickScanStoreCommand {

    class SubscribeToProfile : QuickScanStoreCommand

    sealed interface UploadFile : QuickScanStoreCommand {

        class Stop : UploadFile

        class Upload(val uri: Uri?, val file: File?) : UploadFile
    }

    class ProcessSharedFile(val fileUri: String?) : QuickScanStoreCommand

    /**
     * Each pair is read by the import handler as an id and a flight date.
     */
    class ImportFlights(val flights: List<Pair<Long, LocalDate>>) : QuickScanStoreCommand
}
