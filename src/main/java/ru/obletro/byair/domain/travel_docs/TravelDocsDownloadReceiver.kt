/*
 * Handles DownloadManager completion broadcasts for travel documents. It looks up the finished
 * download by id and reads its single cursor row, which use closes when the block ends. On success
 * it parses flight and document ids from the download's description and sends an AddDoc command to
 * the injected FlightTravelDocsManager's command channel. Failed and other statuses are only
 * logged.
 */
package ru.obletro.byair.domain.travel_docs

import org.koin.core.component.KoinComponent
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import unnamed.AppLogger
import org.koin.core.component.inject

class TravelDocsDownloadReceiver : BroadcastReceiver(), KoinComponent {
    /**
     * Koin's inject is lazy, so the manager is resolved only on first access, when a successful
     * download is handled.
     */
    private val travelDocsManager: FlightTravelDocsManager by inject()
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return

        // -1 is the default when the extra is absent, and such broadcasts are ignored.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        if (downloadId != -1L) {
            AppLogger.logWithDefaultTag("TravelDocsDownloadReceiver received download completion for id: $downloadId")
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
            if (manager == null) {
                AppLogger.logMessage("TravelDocsDownloadReceiver: DownloadManager is null")
                return
            }
            val query = DownloadManager.Query().setFilterById(downloadId)
            manager.query(query).use { cursor ->
                if (!cursor.moveToFirst()) return@use

                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))

                when (status) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        AppLogger.logWithDefaultTag("TravelDocsDownloadReceiver: ${"Download successful - id: $downloadId, uri: $localUri"}")

                        // runCatching turns a failing read into a logged exit from the use block.
                        // coerceAtLeast(0) clamps a missing-column index of -1 to 0.
                        val description = runCatching {
                            cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION).coerceAtLeast(0))
                        }.getOrElse {
                            AppLogger.logWithDefaultTag("TravelDocsDownloadReceiver: ${"fetch description error: ${it.message}"}")
                            return@use
                        }

                        // The description carries "<flightId>_<docId>"
                        val (flightId, docId) = description!!.split("_").let {
                            // Example: description "42_7" splits into ["42","7"], giving flightId
                            // 42 and docId 7. A missing or non-numeric part, as in "42" or "42_x",
                            // leaves the block without sending anything. Extra parts, as in
                            // "42_7_9", are ignored.
                            val flight = it.getOrNull(0)?.toLongOrNull() ?: return@use
                            val doc = it.getOrNull(1)?.toLongOrNull() ?: return@use
                            flight to doc
                        }

                        // Re-reads the local URI with a clamped index, shadowing the value read
                        // before the status check.
                        val localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI).coerceAtLeast(0))
                        val remoteUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI).coerceAtLeast(0))

                        AppLogger.logWithDefaultTag("TravelDocsDownloadReceiver: ${"Parsed data - flightId: $flightId, docId: $docId, localUri: $localUri, remoteUri: $remoteUri"}")

                        // trySend returns at once without suspending, which suits onReceive
                        // running on the main thread. Its result is not inspected.
                        travelDocsManager.commands.trySend(
                            TravelDocCommand.AddDoc(
                                ownerId = flightId,
                                docId = docId,
                                localPath = localUri!!,
                                remotePath = remoteUri!!
                            )
                        )
                    }

                    DownloadManager.STATUS_FAILED -> {
                        // COLUMN_REASON holds a DownloadManager ERROR_* code for failed downloads.
                        val reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON))
                        AppLogger.logMessage("TravelDocsDownloadReceiver: Download failed - id: $downloadId, reason: $reason")
                    }

                    else -> {
                        // Covers pending, running and paused statuses, which are only logged.
                        AppLogger.logWithDefaultTag("TravelDocsDownloadReceiver: ${"Download status - id: $downloadId, status: $status"}")
                    }
                }
            }
        }
    }
}
