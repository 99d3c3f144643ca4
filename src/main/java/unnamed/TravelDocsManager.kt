/*
 * Travel-document changes for flight tickets are queued on an unlimited channel and drained by one
 * coroutine in the given scope. This makes this manager's store updates run strictly one after
 * another. Uploaded files are copied into app storage, turned into file URIs and then stored like
 * any added document, and adding a document also clears its download failure. Documents sit in a
 * ticket-keyed map in one store, while failures sit in another store under a joined
 * ticket/connection key. onCreate hands a sync job to the scheduler.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Manages persistence of uploaded travel-document URIs for a flight connection.
 */
public class FlightTravelDocsManager(
    scope: CoroutineScope,
    private val context: Context,
    private val docStore: DocStore,
    private val failureStore: FailureStore,
    private val syncScheduler: AppSyncScheduler,
    private val dispatchers: DispatcherProvider
) : EagerInitializer {

    /** Queue of pending actions, handled one at a time by the loop started in init. */
    val channel = Channel<TravelDocAction>(Channel.UNLIMITED)

    init {
        scope.launch {
            // The loop waits for each action to finish before taking the next, so the
            // read-modify-write updates below never overlap.
            for (action in channel) {
                processAction(action)
            }
        }
    }

    private suspend fun processAction(action: TravelDocAction) {
        when (action) {
            is UploadDoc -> handleUpload(action.ticketId, action.connectionId, action.file)
            is AddDoc -> {
                // The entry is stored first, and only then is the failure cleared for the same
                // ticket/connection key.
                addDocEntry(action.ticketId, action.connectionId, action.uri)
                clearDownloadFailure(action.ticketId, action.connectionId)
            }

            is RemoveDocs -> removeDocs(action.ticketId, action.remoteUris)

            is RecordDownloadFailure ->
                recordDownloadFailure(action.ticketId, action.connectionId, action.permanent)
        }
    }

    private suspend fun handleUpload(ticketId: Long, connectionId: Long, file: File) {
        try {
            // derive extension from the uploaded file, fallback "pdf"
            val ext = file.extension.ifEmpty { "pdf" }

            val localFile = withContext(dispatchers.io) {
                // The name depends only on the ticket and connection ids, so a new upload for the
                // same pair overwrites the old copy, keeps the same URI and replaces the stored
                // entry.
                file.copyTo(File(context.filesDir, "travel_doc_${ticketId}_$connectionId.$ext"), overwrite = true)
            }
            Logger.d("FlightTravelDocsManager: Copied uploaded file to ${localFile.absolutePath}")

            val uri = Uri.fromFile(localFile).toString()

            addDocEntry(ticketId, connectionId, uri)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the draining coroutine stops, and any other error is
            // only logged, with nothing stored.
            if (e is CancellationException) throw e
            Logger.d("FlightTravelDocsManager: Failed to handle uploaded travel doc. error=$e")
        }
    }

    private suspend fun addDocEntry(ticketId: Long, connectionId: Long, uri: String) {
        val newEntry = TravelDocsMap.Entry(connectionId, uri)

        try {
            docStore.store.update("") { currentMap ->
                val currentEntries = currentMap.docs[ticketId].orEmpty()
                // An existing entry with the same URI is replaced, so adding the same document
                // again keeps a single entry.
                val otherEntries = currentEntries.filterNot { it.remoteUri == uri }
                // The new entry goes at the end of the ticket's list.
                currentMap.copy(docs = currentMap.docs + (ticketId to (otherEntries + newEntry)))
            }
        } catch (e: NoSuchElementException) {
            // Only missing data (the update's NoSuchElementException) is treated as empty storage.
            // The save then stores a map holding only this ticket.
            Logger.d("FlightTravelDocsManager: No existing data in storage, creating new")
            docStore.store.save(
                "",
                TravelDocsMap(
                    docs = mapOf(ticketId to listOf(newEntry))
                )
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Logger.d("FlightTravelDocsManager: Failed to add doc to storage. error=$e")
        }
    }

    private suspend fun removeDocs(
        ticketId: Long,
        remoteUris: List<String>,
    ) {
        try {
            docStore.store.update("") { currentMap ->
                val currentList = currentMap.docs[ticketId] ?: return@update currentMap
                val updatedList = currentList.filterNot { it.remoteUri in remoteUris }

                // When the last entry is removed, the ticket key is dropped so no empty lists are
                // kept.
                val updatedDocs = if (updatedList.isEmpty()) {
                    currentMap.docs - ticketId
                } else {
                    currentMap.docs + (ticketId to updatedList)
                }

                currentMap.copy(docs = updatedDocs)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Logger.d("FlightTravelDocsManager: Failed to remove docs from storage. error=$e")
        }
    }

    override fun onCreate() {
        // The scheduler receives the sync job when this initializer is created.
        syncScheduler.runWork(
            FetchTravelDocsWork(20, "TravelDocsSync") {
                syncTravelDocs(this)
            }
        )
    }

    private suspend fun recordDownloadFailure(ticketId: Long, connectionId: Long, permanent: Boolean) {
        // The key joins both ids, so failures are tracked per connection and not per ticket.
        val key = TravelDocDownloadFailures.joinKey(ticketId, connectionId)
        val now = System.currentTimeMillis()
        try {
            failureStore.store.update("") { current ->
                TravelDocDownloadFailures(
                    current.states + (key to TravelDocDownloadFailures.nextState(current.states[key], permanent, now))
                )
            }
        } catch (e: Throwable) {
            // Any non-cancellation failure of the update falls through to save, which writes a
            // value holding only this key.
            if (e is CancellationException) throw e

            // Nothing stored yet: start from a fresh state for this key
            failureStore.store.save(
                "",
                TravelDocDownloadFailures(
                    mapOf(key to TravelDocDownloadFailures.nextState(null, permanent, now))
                )
            )
        }
    }

    private suspend fun clearDownloadFailure(ticketId: Long, connectionId: Long) {
        val key = TravelDocDownloadFailures.joinKey(ticketId, connectionId)
        try {
            // Removing a key that is not present leaves the states as they were.
            failureStore.store.update("") { current ->
                TravelDocDownloadFailures(current.states - key)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Logger.d("FlightTravelDocsManager: failed to clear download failure $key: $e")
        }
    }

}
