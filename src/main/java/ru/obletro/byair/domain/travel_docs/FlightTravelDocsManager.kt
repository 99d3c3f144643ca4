/*
 * Turns travel-document commands into changes to a local store of document entries grouped by
 * owner id. Callers send commands into an unbounded channel. A coroutine started at construction
 * collects that channel and runs each command to completion before taking the next, so commands
 * take effect in send order. An upload is first copied into a new file in app storage, then
 * recorded the same way as an add, with a file URI as the local path. Storage errors are logged
 * and not returned to senders. On lifecycle create, it also schedules a delayed one-time sync
 * worker.
 */
package ru.obletro.byair.domain.travel_docs

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.obletro.i_flights.repository.flight_docs.LocalFlightDocsMapDTO
import ru.obletro.i_flights.repository.flight_docs.LocalFlightDocsStorage
import androidx.lifecycle.DefaultLifecycleObserver
import unnamed.AppLogger
import unnamed.DocumentItemUpdater
import unnamed.DocumentItemsRemover

class FlightTravelDocsManager(
    coroutineScope: CoroutineScope,
    private val context: Context,
    private val localFlightDocsStorage: LocalFlightDocsStorage,
) : DefaultLifecycleObserver {

    /**
     * Sends never suspend or fail for lack of capacity. Commands wait in the queue until the
     * collector below reaches them.
     */
    val commands = Channel<TravelDocCommand>(Channel.UNLIMITED)

    init {
        // Collection lasts as long as coroutineScope does. If the scope is cancelled, any commands
        // still queued are never processed.
        coroutineScope.launch {
            commands.receiveAsFlow().collect { command ->
                when (command) {
                    is TravelDocCommand.AddDoc -> {
                        addDoc(
                            ownerId = command.ownerId,
                            docId = command.docId,
                            localPath = command.localPath,
                            remotePath = command.remotePath
                        )
                    }

                    is TravelDocCommand.RemoveDocs -> {
                        removeDocs(command.ownerId, command.docIds)
                    }

                    is TravelDocCommand.UploadFile -> {
                        handleUpload(
                            ownerId = command.ownerId,
                            docId = command.docId,
                            remotePath = command.remotePath,
                            localFile = command.localFile
                        )
                    }
                }
            }
        }
    }

    /**
     * Copies the upload first and records it only after the copy succeeds. Any failure along the
     * way is logged and the command is dropped, so nothing is recorded.
     */
    suspend fun handleUpload(
        ownerId: Long,
        docId: Long,
        remotePath: String,
        localFile: File,
    ) {
        try {
            // With no extension on the source, the name falls back to pdf. For example, a source
            // named "scan" for owner 7 and doc 42 becomes "7_42_<millis>.pdf".
            val dstFile = TravelDocFiles.newDocFile(
                context = context,
                ownerId = ownerId,
                docId = docId,
                fileExt = localFile.extension.ifEmpty { "pdf" }
            )

            // With overwrite = false, an existing target makes copyTo throw. The millisecond
            // timestamp in the name makes such a clash unlikely. The source file is left in place.
            localFile.copyTo(dstFile, overwrite = false)
            AppLogger.logWithDefaultTag("FlightTravelDocsManager: Copied uploaded file to ${dstFile.absolutePath}")

            addDoc(
                ownerId = ownerId,
                docId = docId,
                localPath = Uri.fromFile(dstFile).toString(),
                remotePath = remotePath
            )
        } catch (t: Throwable) {
            AppLogger.logWithDefaultTag("FlightTravelDocsManager: Failed to handle uploaded travel doc. error=$t")
        }
    }

    /**
     * The removal logic itself lives in DocumentItemsRemover, which is applied through
     * storage.update. Failures are only logged.
     */
    suspend fun removeDocs(ownerId: Long, docIds: List<Long>) {
        try {
            localFlightDocsStorage.update(
                key = "",
                action = DocumentItemsRemover(ownerId, docIds)
            )
        } catch (t: Throwable) {
            AppLogger.logWithDefaultTag("FlightTravelDocsManager: Failed to remove docs from storage. error=$t")
        }
    }

    /**
     * Updates the stored map when one exists. NoSuchElementException is treated as the signal that
     * nothing is stored yet.
     */
    suspend fun addDoc(ownerId: Long, docId: Long, localPath: String, remotePath: String) {
        val newItem = LocalFlightDocsMapDTO.ItemDTO(
            id = docId,
            localPath = localPath,
            remotePath = remotePath
        )

        try {
            localFlightDocsStorage.update(
                key = "",
                action = DocumentItemUpdater(
                    docId = ownerId,
                    newItem = newItem,
                    itemId = docId
                )
            )
        } catch (t: NoSuchElementException) {
            // No stored map yet, so store a fresh map holding only this item
            AppLogger.log("FlightTravelDocsManager: No existing data in storage, creating new", "MIINE")

            // The first stored map holds only this owner, with this one item.
            val data = LocalFlightDocsMapDTO(
                documentsMap = mapOf(ownerId to listOf(newItem))
            )
            // An exception thrown here is not handled by the Throwable clause below, so it
            // propagates to the caller.
            localFlightDocsStorage.set(
                key = "",
                value = data
            )
        } catch (t: Throwable) {
            AppLogger.logWithDefaultTag("FlightTravelDocsManager: Failed to add doc to storage. error=$t")
        }
    }

    /**
     * REPLACE means each onCreate cancels any sync still pending under this unique name. It then
     * starts a fresh 9-second delay.
     */
    override fun onCreate(owner: LifecycleOwner) {
        val request = OneTimeWorkRequest.Builder(FlightTravelDocsSyncWorker::class.java)
            .setInitialDelay(9000L, TimeUnit.MILLISECONDS)
            .addTag("FlightTravelDocsSyncWorker")
            .build()
        WorkManager
            .getInstance(context)
            .enqueueUniqueWork("FlightTravelDocsSyncWorker", ExistingWorkPolicy.REPLACE, request)

        request.id.toString()
    }
}
