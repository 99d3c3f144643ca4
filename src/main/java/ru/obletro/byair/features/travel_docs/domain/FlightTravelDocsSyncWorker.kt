/*
 * Keeps the device's flight travel documents in step with the server's list as a background
 * WorkManager job. doWork checks login, fetches the remote list and prunes local records, files
 * and failure records that the list no longer contains. It then picks the documents missing
 * locally and hands each to the system DownloadManager. updateLocalStorage must run before
 * collectDocsToDownload so the latter reads the pruned records, and between steps a stopped worker
 * ends with failure.
 */
package ru.obletro.byair.features.travel_docs.domain

import android.app.DownloadManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.norraren.android.R
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.CountryStore
import unnamed.DebugLog
import unnamed.DelegatingCollector
import unnamed.DocumentFormat
import unnamed.DownloadFailures
import unnamed.CallFailure
import unnamed.FailureStore
import unnamed.LocalDocsStore
import unnamed.LocalTravelDocs
import unnamed.NotificationChannelSetup
import unnamed.RemoteFlightsTravelDocs
import unnamed.RouteViewModel
import unnamed.SuccessResult
import unnamed.a2d
import unnamed.fileExtensionFromUrl
import unnamed.toLocalFile
import unnamed.valueOr

class FlightTravelDocsSyncWorker(
    val context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters), KoinComponent {
    /**
     * Koin's inject delegates are lazy, so each dependency is resolved on first use inside doWork
     * or getForegroundInfo, not at construction.
     */
    private val authService: CountryStore by inject()
    private val notificationHelper: NotificationChannelSetup by inject()
    private val travelDocsRepository: DelegatingCollector by inject()
    private val localDocsStore: LocalDocsStore by inject()
    private val failureStore: FailureStore by inject()
    private val syncApi: RouteViewModel by inject()

    /**
     * A full sync or a logged-out user gives success, a stop or the third failed fetch gives
     * failure, and an earlier failed fetch gives retry. Downloads are only enqueued, so success
     * does not mean the files are on disk.
     */
    override suspend fun doWork(): Result {
        if (isStopped) {
            DebugLog.log("FlightTravelDocsSyncWorker: Worker stopped before execution")
            return Result.failure()
        }

        DebugLog.log("FlightTravelDocsSyncWorker start (attempt ${runAttemptCount + 1})")

        // A logged-out user ends the run with success rather than failure, so WorkManager
        // schedules no retry for it.
        if (!authService.checkUserLoggedIn().valueOr(false)) {
            DebugLog.log("FlightTravelDocsSyncWorker stop. user not logged in")
            return Result.success()
        }

        if (isStopped) {
            DebugLog.log("FlightTravelDocsSyncWorker: Worker stopped before fetching docs")
            return Result.failure()
        }

        when (val result = travelDocsRepository.fetchTravelDocs()) {
            is CallFailure -> {
                // runAttemptCount starts at 0, so counts 0 and 1 ask for a retry and the third
                // attempt (count 2) gives up, allowing at most three fetches.
                return if (runAttemptCount >= 2) {
                    Result.failure()
                } else {
                    Result.retry()
                }
            }

            is SuccessResult -> {
                if (isStopped) {
                    DebugLog.log("FlightTravelDocsSyncWorker: Worker stopped before processing docs")
                    return Result.failure()
                }

                val remote = result.value
                updateLocalStorage(remote)

                if (isStopped) {
                    DebugLog.log("FlightTravelDocsSyncWorker: Worker stopped after cleanup")
                    return Result.failure()
                }

                val docsToDownload = collectDocsToDownload(remote)
                DebugLog.log("FlightTravelDocsSyncWorker found ${docsToDownload.size} files to download")

                if (isStopped) {
                    DebugLog.log("FlightTravelDocsSyncWorker: Worker stopped before downloads")
                    return Result.failure()
                }

                if (docsToDownload.isNotEmpty()) {
                    // The outer catch covers obtaining DownloadManager, and the inner one per
                    // document means a bad URL or request skips only that document while the loop
                    // goes on.
                    try {
                        val downloadManager =
                            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        for (doc in docsToDownload) {
                            try {
                                // The extension comes from the declared MIME type, then from the
                                // URL, and is pdf when neither yields one.
                                val ext = DocumentFormat.fromMimeType(doc.mimeType)?.extension
                                    ?: fileExtensionFromUrl(doc.url) ?: "pdf"
                                val downloadDir = File(
                                    context.getExternalFilesDir(null),
                                    "travel_docs"
                                )
                                if (!downloadDir.exists()) downloadDir.mkdirs()

                                // The timestamp keeps names unique across runs. For example,
                                // flight F1, doc 7 at 1700000000000 ms gives
                                // F1_7_1700000000000.pdf in the app-specific external travel_docs
                                // folder.
                                val fileName =
                                    "${doc.flightId}_${doc.id}_${System.currentTimeMillis()}.$ext"
                                val destinationFile = File(downloadDir, fileName)

                                val downloadRequest =
                                    DownloadManager.Request(Uri.parse(doc.url))
                                        .setTitle(context.getString(R.string.common_updating_title))
                                        .setDescription("${doc.flightId}_${doc.id}")
                                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                                        .setDestinationUri(Uri.fromFile(destinationFile))

                                // enqueue returns the id at once and the system writes the file
                                // later; the worker neither waits for nor keeps this id.
                                val downloadId = downloadManager.enqueue(downloadRequest)
                                DebugLog.log("FlightTravelDocsSyncWorker enqueued download for doc ${doc.id} (flight ${doc.flightId}), downloadId: $downloadId")
                            } catch (e: Throwable) {
                                DebugLog.log("FlightTravelDocsSyncWorker failed to enqueue download for doc ${doc.id}: ${e.message}")
                            }
                        }
                        DebugLog.log("FlightTravelDocsSyncWorker enqueued ${docsToDownload.size} downloads")
                    } catch (e: Throwable) {
                        DebugLog.log("FlightTravelDocsSyncWorker downloadTravelDocs error=${e.message}")
                    }
                }
            }
        }

        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        notificationHelper.createChannels()
        val title = context.getString(R.string.common_updating_title)
        val builder = a2d(context, "BackgroundSyncChannelId")
        builder.y(R.drawable.ic_notification_small)
        builder.l(title)
        builder.k(null)
        builder.h(context.getColor(R.color.color_worker_notification))
        builder.i(true)
        builder.e(true)
        builder.f("service")
        val notification = builder.b()
        // From Android Q the data sync foreground service type is passed, while older versions use
        // the two-argument form with the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ForegroundInfo(2219222, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        }
        return ForegroundInfo(2219222, notification)
    }

    // Skips docs whose last download failed recently and are not yet due for a retry
    private suspend fun filterRetryableDocs(
        docs: List<RemoteFlightsTravelDocs.Item>,
    ): List<RemoteFlightsTravelDocs.Item> {
        // An unreadable failure record holds no document back. Cancellation is rethrown so that
        // the catch-all does not swallow coroutine cancellation.
        val record = try {
            failureStore.storage.read("")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return docs
        }.failures
        if (record.isEmpty()) return docs
        val now = System.currentTimeMillis()
        val retryable = docs.filter { doc ->
            val failure = record[DownloadFailures.keyOf(doc.flightId, doc.id)]
            // Docs with no recorded failure always pass, and recorded ones pass only when canRetry
            // is true for the current time.
            failure == null || failure.canRetry(now)
        }
        if (retryable.size < docs.size) {
            DebugLog.log("FlightTravelDocsSyncWorker postponed ${docs.size - retryable.size} recently failed docs")
        }
        return retryable
    }

    private suspend fun collectDocsToDownload(
        remote: RemoteFlightsTravelDocs,
    ): List<RemoteFlightsTravelDocs.Item> {
        // An unreadable local record counts as empty, which makes every remote document a download
        // candidate.
        val localDocs = try {
            localDocsStore.storage.read("")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LocalTravelDocs(emptyMap())
        }

        // Known docs whose local file is gone are downloaded again
        val docsToDownload = mutableListOf<RemoteFlightsTravelDocs.Item>()
        for ((flightId, localItems) in localDocs.documentsMap) {
            for (localItem in localItems) {
                val localFile = Uri.parse(localItem.localPath).toLocalFile()
                if (!localFile.exists()) {
                    remote.documents
                        .firstOrNull { it.flightId == flightId && it.id == localItem.itemId }
                        ?.let { docsToDownload.add(it) }
                }
            }
        }

        // Example: remote A_1, A_2 and B_5 with local A:[1] whose file is missing give A_1 from
        // the loop above and A_2 and B_5 here. No doc comes from both parts, because this part
        // excludes every locally known key.
        val localIds = localDocs.documentsMap
            .flatMap { (flightId, items) ->
                items.map { "${flightId}_${it.itemId}" }
            }
            .toSet()
        docsToDownload += remote.documents.filterNot { "${it.flightId}_${it.id}" in localIds }
        return filterRetryableDocs(docsToDownload)
    }

    private suspend fun cleanUpDownloadFailures(docs: Set<String>) {
        try {
            // Only failure records whose key is in the given set survive, so records for documents
            // the server no longer lists are dropped; a failed update is just logged.
            failureStore.storage.update("") { record ->
                DownloadFailures(record.failures.filterKeys { it in docs })
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            DebugLog.log("FlightTravelDocsSyncWorker failed to clean up download failures: ${e.message}")
        }
    }

    private suspend fun updateLocalStorage(
        remote: RemoteFlightsTravelDocs
    ) {
        val localDocs = try {
            localDocsStore.storage.read("")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            DebugLog.log("FlightTravelDocsSyncWorker failed to fetch local docs: ${e.message}")
            LocalTravelDocs(emptyMap())
        }

        // Keys take the flightId_id form, matching the local and remote comparison in
        // collectDocsToDownload.
        val currentValidIds = remote.documents.map { "${it.flightId}_${it.id}" }.toSet()
        cleanUpDownloadFailures(currentValidIds)
        val idsToRemove = localDocs.documentsMap.flatMap { (flightId, items) ->
            items.filter { "${flightId}_${it.itemId}" !in currentValidIds }
        }
        // Deletion runs on the context given by syncApi.io(). The Boolean result of delete is
        // ignored, so an already missing file causes no error.
        withContext(syncApi.io()) {
            idsToRemove.forEach { Uri.parse(it.localPath).toLocalFile().delete() }
        }

        // Flights left with no documents are dropped from the map entirely.
        val cleanedMap = localDocs.documentsMap
            .mapValues { (flightId, items) ->
                items.filter { "${flightId}_${it.itemId}" in currentValidIds }
            }
            .filterValues { it.isNotEmpty() }

        // If this write fails, the old record stays although its stale files are already deleted.
        // Those entries are not downloaded again, since collectDocsToDownload only re-fetches ids
        // still in the remote list.
        try {
            localDocsStore.storage.write("", LocalTravelDocs(
                cleanedMap
            ))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            DebugLog.log("FlightTravelDocsSyncWorker failed to update local storage: ${e.message}")
        }
    }
}
