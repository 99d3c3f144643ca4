/*
 * Runs a WorkManager background job that mirrors the server's list of flight travel documents onto
 * the device. doWork first confirms a user is logged in and fetches the remote list. It then
 * deletes local files and storage entries that are no longer on the server. Next it gathers
 * documents that are absent locally, either unrecorded or recorded with a missing file, and queues
 * them with the system DownloadManager. A document is matched across remote and local data by the
 * key "flightId_docId", and doWork checks isStopped between phases so a cancelled run stops early.
 */
package ru.obletro.byair.domain.travel_docs

import org.koin.core.component.KoinComponent
import android.app.DownloadManager
import android.app.Notification
import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.norraren.android.R
import org.koin.core.component.inject
import ru.obletro.domain.flights.RemoteFlightsTravelDocs
import ru.obletro.i_auth.use_case.CheckUserLoggedInUseCase
import ru.obletro.i_flights.repository.flight_docs.LocalFlightDocsMapDTO
import ru.obletro.i_flights.repository.flight_docs.LocalFlightDocsStorage
import ru.obletro.i_flights.use_case.GetAllFlightsTravelDocsUseCase
import ru.obletro.i_notifications.service.handler.PushMessageHandler
import unnamed.AppLogger
import unnamed.RequestResult
import unnamed.getOrDefault

class FlightTravelDocsSyncWorker(
    val context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters), KoinComponent {

    /**
     * The Koin inject delegates are lazy, so each dependency is resolved on first use inside
     * doWork, not when WorkManager constructs the worker.
     */
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase by inject()
    private val getAllFlightsTravelDocsUseCase: GetAllFlightsTravelDocsUseCase by inject()
    private val localFlightDocsStorage: LocalFlightDocsStorage by inject()

    /**
     * WorkManager calls this when the work has to run in the foreground; the notification it
     * builds reuses the document download title string.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        // This channel setup runs before the builder, because on Android 8 and later a
        // notification needs an existing channel to be shown.
        PushMessageHandler.createDefaultChannel(context)
        val title = context.getString(R.string.flight_docs_download_notification_title)
        val notification = NotificationCompat.Builder(context, DEFAULT_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(title)
            .setContentText(null)
            .setColor(ContextCompat.getColor(context, R.color.ic_launcher_background))
            .setColorized(true)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .build()
        // The three-argument ForegroundInfo, which declares the data-sync service type, is only
        // used on API 29 (Q) and above, where foreground service types exist.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(FOREGROUND_NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(FOREGROUND_NOTIFICATION_ID, notification)
        }
    }

    /**
     * Outcomes: failure whenever isStopped is seen, success when nobody is logged in (nothing to
     * sync, so no retry), retry when the remote fetch fails, and success otherwise.
     */
    override suspend fun doWork(): Result {
        // Check if worker was stopped/cancelled early
        if (isStopped) {
            AppLogger.log("FlightTravelDocsSyncWorker: Worker stopped before execution", "MIINE")
            return Result.failure()
        }

        AppLogger.log("FlightTravelDocsSyncWorker start", "MIINE")
        // A login check that yields no value is treated as logged out, so this path also ends in
        // success rather than retry.
        val isUserLoggedIn = checkUserLoggedInUseCase().getOrDefault(false)
        if (!isUserLoggedIn) {
            AppLogger.log("FlightTravelDocsSyncWorker stop. user not logged in", "MIINE")
            return Result.success()
        }

        // Check again before fetching data
        if (isStopped) {
            AppLogger.log("FlightTravelDocsSyncWorker: Worker stopped before fetching docs", "MIINE")
            return Result.failure()
        }

        // Only a failed fetch returns retry, which lets WorkManager run the job again later under
        // its backoff policy.
        val documentsResult = getAllFlightsTravelDocsUseCase()
        val documents = when (documentsResult) {
            is RequestResult.Success -> {
                // Check if worker was stopped after API call
                if (isStopped) {
                    AppLogger.log("FlightTravelDocsSyncWorker: Worker stopped before processing docs", "MIINE")
                    return Result.failure()
                }
                documentsResult.data
            }
            is RequestResult.Failure -> return Result.retry()
        }

        // Cleanup runs before collectMissingDocs, which reads storage again and so sees the
        // already-cleaned map.
        reconcileLocalDocs(documents)

        // Check if worker was stopped after cleanup
        if (isStopped) {
            AppLogger.log("FlightTravelDocsSyncWorker: Worker stopped after cleanup", "MIINE")
            return Result.failure()
        }

        val filesToDownload = collectMissingDocs(documents)
        AppLogger.logWithDefaultTag("FlightTravelDocsSyncWorker found ${filesToDownload.size} files to download")

        // Check if worker was stopped before starting downloads
        if (isStopped) {
            AppLogger.log("FlightTravelDocsSyncWorker: Worker stopped before downloads", "MIINE")
            return Result.failure()
        }

        if (filesToDownload.isNotEmpty()) {
            // Downloads are only enqueued here. The worker returns success without waiting for any
            // file to arrive.
            context.downloadTravelDocs(filesToDownload, context)
        }

        return Result.success()
    }

    /**
     * Each item has its own try, so one bad URL or file path does not stop the rest. The outer
     * catch covers the DownloadManager lookup and cast.
     */
    private fun Context.downloadTravelDocs(docs: List<RemoteFlightsTravelDocs.Item>, context: Context) {
        try {
            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            docs.forEach { item ->
                try {
                    val fileExt = item.fileExt
                    // The extension comes from fileExt. The description below uses the same
                    // "flightId_docId" form as the matching keys, for example flight 42 and
                    // document 7 give "42_7".
                    val file = TravelDocFiles.newDocFile(context, item.flightId, item.id, fileExt)
                    val downloadId = downloadManager.enqueue(
                        DownloadManager.Request(Uri.parse(item.fileUrl))
                            .setTitle(getString(R.string.flight_docs_download_notification_title))
                            .setDescription("${item.flightId}_${item.id}")
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                            .setDestinationUri(Uri.fromFile(file))
                    )
                    AppLogger.logWithDefaultTag("FlightTravelDocsSyncWorker enqueued download for doc ${item.id} (flight ${item.flightId}), downloadId: $downloadId")
                } catch (e: Throwable) {
                    AppLogger.logWithDefaultTag("FlightTravelDocsSyncWorker failed to enqueue download for doc ${item.id}: ${e.message}")
                }
            }
            AppLogger.logWithDefaultTag("FlightTravelDocsSyncWorker enqueued ${docs.size} downloads")
        } catch (e: Throwable) {
            AppLogger.logWithDefaultTag("FlightTravelDocsSyncWorker downloadTravelDocs error=${e.message}")
        }
    }

    /**
     * Local entries are grouped by flight ID, while remote items carry their own flightId. Both
     * sides are turned into "flightId_docId" strings so they can be compared. For example, a local
     * entry 42 → [7, 8] with remote keys {"42_7"} marks document 8 as obsolete.
     */
    private suspend fun reconcileLocalDocs(remote: RemoteFlightsTravelDocs) {
        val localDocs = try {
            localFlightDocsStorage.get(BUCKET_KEY_NAME)
        } catch (e: Throwable) {
            AppLogger.logWithDefaultTag("FlightTravelDocsSyncWorker failed to fetch local docs: ${e.message}")
            // If the read fails, the map is empty, so nothing is deleted and the set call below
            // writes an empty map.
            LocalFlightDocsMapDTO(emptyMap())
        }

        // Build set of remote doc keys for fast lookup (flightId_docId)
        val remoteDocKeys = remote.documents
            .map { doc -> "${doc.flightId}_${doc.id}" }
            .toSet()

        // Find and delete obsolete local files
        localDocs.documentsMap
            .flatMap { (flightId, docs) ->
                docs.filter { doc -> "${flightId}_${doc.id}" !in remoteDocKeys }
            }
            .forEach { obsoleteDoc ->
                try {
                    // toFile only accepts file-scheme URIs and throws otherwise. The per-document
                    // catch logs that error and moves on.
                    val file = obsoleteDoc.localPath.toUri().toFile()
                    if (file.exists()) {
                        file.delete()
                        AppLogger.logWithDefaultTag("FlightTravelDocsSyncWorker deleted obsolete file: ${obsoleteDoc.localPath}")
                    }
                } catch (e: Throwable) {
                    AppLogger.logWithDefaultTag("FlightTravelDocsSyncWorker failed to delete file: ${obsoleteDoc.localPath}, error: ${e.message}")
                }
            }

        // Remove references from local storage - filter each group and keep non-empty ones
        val cleanedDocsMap = localDocs.documentsMap
            .mapValues { (flightId, docs) ->
                docs.filter { doc -> "${flightId}_${doc.id}" in remoteDocKeys }
            }
            .filterValues { it.isNotEmpty() }

        // Continuing the earlier example, 42 → [7, 8] becomes 42 → [7]. A flight whose documents
        // were all removed is dropped from the map entirely, not kept with an empty list.
        try {
            localFlightDocsStorage.set(
                BUCKET_KEY_NAME,
                LocalFlightDocsMapDTO(cleanedDocsMap)
            )
        } catch (e: Throwable) {
            AppLogger.logWithDefaultTag("FlightTravelDocsSyncWorker failed to update local storage: ${e.message}")
        }
    }

    /**
     * The result combines two groups: recorded documents whose file has disappeared, and remote
     * documents that have no local record. A recorded document is in localDocSet, so the second
     * loop never adds it again.
     */
    private suspend fun collectMissingDocs(remote: RemoteFlightsTravelDocs): List<RemoteFlightsTravelDocs.Item> {
        return buildList {
            // 1. Проверяем локально сохраненные документы - есть ли файлы
            val localDocs = try {
                // A failed read yields an empty map, so every remote document then counts as
                // missing and is downloaded.
                localFlightDocsStorage.get(BUCKET_KEY_NAME)
            } catch (e: Throwable) {
                LocalFlightDocsMapDTO(emptyMap())
            }

            // Добавляем удаленные документы, если физически файла нет локально
            localDocs.documentsMap.entries.forEach { (flightId, docs) ->
                docs.forEach { localDoc ->
                    val fileExists = localDoc.localPath.toUri().toFile().exists()
                    if (!fileExists) {
                        // A missing file is fetched again only if the server still lists that
                        // document. find returns null otherwise, and nothing is added.
                        remote.documents.find { it.flightId == flightId && it.id == localDoc.id }
                            ?.let(::add)
                    }
                }
            }

            // 2. Добавляем удаленные документы, которых нет в локальном хранилище
            val localDocSet = localDocs.documentsMap
                .flatMap { (flightId, docs) ->
                    docs.map { doc -> "${flightId}_${doc.id}" }
                }
                .toSet()

            // For example, with local keys {"42_7"} and remote items 42/7 and 42/9, only 42/9 is
            // added here.
            remote.documents.forEach { remoteDoc ->
                val docKey = "${remoteDoc.flightId}_${remoteDoc.id}"
                if (docKey !in localDocSet) {
                    add(remoteDoc)
                }
            }
        }
    }

    /**
     * Takes the extension of the last path segment of the URL. For ".../ticket.pdf" that is "pdf".
     * If the segment has no extension, "pdf" is used.
     */
    private val RemoteFlightsTravelDocs.Item.fileExt: String
        get() = Uri.parse(fileUrl).lastPathSegment.orEmpty().substringAfterLast('.', "pdf")

    companion object {
        private const val BUCKET_KEY_NAME = ""
        private const val DEFAULT_NOTIFICATION_CHANNEL_ID = "ChannelId"
        private const val FOREGROUND_NOTIFICATION_ID = 2219222
    }
}
