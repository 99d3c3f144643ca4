/*
 * Processes travel-document sync actions one at a time by draining a private unlimited channel in
 * a coroutine started on the given scope. Each action goes to one handler: save a document entry,
 * remove entries, or copy an uploaded file and then save its file URI. Storage failures are logged
 * and swallowed, while coroutine cancellation is rethrown. When the lifecycle owner is created, a
 * sync task is handed to the scheduler.
 */
package ru.obletro.byair.features.travel_docs.domain

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ru.obletro.i_flights.repository.flight_docs.LocalFlightDocsMapDTO
import ru.obletro.i_flights.repository.flight_docs.LocalFlightDocsStorage
import androidx.lifecycle.DefaultLifecycleObserver as DefaultLifecycleCallbacks
import unnamed.AppLogger as Logger
import unnamed.RemoveDocsUpdate
import unnamed.SaveDocUpdate
import unnamed.SyncTask
import unnamed.SyncTaskBody
import unnamed.TaskScheduler

class TravelDocsManager(
    scope: CoroutineScope,
    private val context: Context,
    private val storage: LocalFlightDocsStorage,
    private val scheduler: TaskScheduler,
) : DefaultLifecycleCallbacks {

    /**
     * Each subtype carries exactly the arguments of the handler it is dispatched to in the
     * collector below.
     */
    sealed interface SyncAction {
        class UploadFileAction(val flightId: Long, val docId: Long, val docType: String, val file: File) : SyncAction
        class ItemUpdateAction(val flightId: Long, val docId: Long, val docNumber: String, val docType: String) : SyncAction
        class RemoveDocsAction(val flightId: Long, val docIds: List<Long>) : SyncAction
    }

    /**
     * With unlimited capacity, sending never suspends, and the single collector takes actions in
     * the order they were sent.
     */
    private val commands = Channel<SyncAction>(capacity = Channel.UNLIMITED)

    init {
        // Each handler is awaited inside collect, so one action finishes before the next starts;
        // collection lasts until the scope is cancelled.
        scope.launch {
            commands.receiveAsFlow()
                .collect { action ->
                    when (action) {
                        is SyncAction.ItemUpdateAction -> {
                            saveDoc(action.flightId, action.docId, action.docNumber, action.docType)
                        }
                        is SyncAction.RemoveDocsAction -> {
                            removeDocs(action.flightId, action.docIds)
                        }
                        is SyncAction.UploadFileAction -> {
                            handleUpload(action.flightId, action.docId, action.docType, action.file)
                        }
                    }
                }
        }
    }

    private suspend fun handleUpload(flightId: Long, docId: Long, docType: String, file: File) {
        try {
            // A name with no dot, such as "scan", has an empty extension and is stored as .pdf.
            val ext = file.extension.ifEmpty { "pdf" }
            val destFile = createDocFile(context, flightId, docId, ext)
            // With the default of no overwrite, an existing destination throws, and the catch
            // below logs it.
            file.copyTo(destFile)
            Logger.log("FlightTravelDocsManager: Copied uploaded file to ${destFile.absolutePath}")
            // The stored document value is the file-scheme URI of the copy, not a number typed by
            // the user.
            val docNumber = Uri.fromFile(destFile).toString()
            saveDoc(flightId, docId, docNumber, docType)
        } catch (e: CancellationException) {
            throw e
        } catch (error: Throwable) {
            Logger.log("FlightTravelDocsManager: Failed to handle uploaded travel doc. error=$error")
        }
    }

    private suspend fun removeDocs(flightId: Long, docIds: List<Long>) {
        try {
            storage.update("", RemoveDocsUpdate(flightId, docIds))
        } catch (e: CancellationException) {
            throw e
        } catch (error: Throwable) {
            Logger.log("FlightTravelDocsManager: Failed to remove docs from storage. error=$error")
        }
    }

    /**
     * Callers may also call this directly, outside the channel, so such calls are not ordered with
     * queued actions.
     */
    suspend fun saveDoc(flightId: Long, docId: Long, docNumber: String, docType: String) {
        val item = LocalFlightDocsMapDTO.ItemDTO(id = docId, value = docNumber, type = docType)
        try {
            storage.update("", SaveDocUpdate(flightId, item, docId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: NoSuchElementException) {
            // Only missing data (the update's NoSuchElementException) starts a new map holding
            // just this one flight's item.
            Logger.log("FlightTravelDocsManager: No existing data in storage, creating new")
            storage.set("", LocalFlightDocsMapDTO(items = mapOf(flightId to listOf(item))))
        } catch (e: Throwable) {
            Logger.log("FlightTravelDocsManager: Failed to save doc to storage. error=$e")
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        val task = SyncTask(
            "TravelDocsSync",
            SyncTaskBody(this, 0),
        )
        // Every onCreate call schedules one new task.
        scheduler.schedule(task)
    }

    companion object {
        @JvmStatic
        fun createDocFile(context: Context, flightId: Long, docId: Long, extension: String): File {
            val dir = File(context.getExternalFilesDir(null), "travel_docs")
            // Parent directories are created as needed.
            if (!dir.exists()) dir.mkdirs()
            // For flight 7, document 3 and extension pdf, the file name is "7_3_" plus the current
            // milliseconds, then ".pdf", so repeated uploads of the same document get separate
            // files.
            return File(dir, "${flightId}_${docId}_${System.currentTimeMillis()}.$extension")
        }
    }
}
