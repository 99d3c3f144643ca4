/*
 * Wraps an output stream so every write is counted against the selected request's notifier and
 * against the whole group. Each counter reports once it grows by the threshold since its last
 * report or reaches its total, and close forces a final report.
 */
package unnamed

import android.os.Handler
import java.io.FilterOutputStream

class ProgressOutputStream(
    out: FilterOutputStream,
    private val requests: RequestGroup,
    private val progressMap: Map<AnalyticsApi, ProgressNotifier>,
    private val totalBytes: Long
) : FilterOutputStream(out), ProgressListener {
    private var bytesWritten: Long = 0

    /**
     * Group count at the last report; notifyProgress fires only once bytesWritten has passed it.
     */
    private var lastNotifiedBytes: Long = 0
    private val progressThreshold = AppContextProvider.onProgressThreshold

    private var currentTracker: ProgressNotifier? = null

    override fun write(buffer: ByteArray) {
        out.write(buffer)
        addBytes(buffer.size.toLong())
    }

    override fun write(value: Int) {
        out.write(value)
        addBytes(1)
    }

    override fun write(buffer: ByteArray, start: Int, length: Int) {
        out.write(buffer, start, length)
        addBytes(length.toLong())
    }

    /**
     * A null api, or one missing from the map, stops per-request counting.
     */
    override fun selectProgress(api: AnalyticsApi?) {
        currentTracker = api?.let { progressMap[it] }
    }

    fun addBytes(count: Long) {
        // progress of the currently selected request
        currentTracker?.let {
            it.bytesTransferred += count
            if (it.bytesTransferred >= it.lastNotifiedBytes + it.progressThreshold ||
                it.bytesTransferred >= it.totalBytes
            ) {
                it.notifyProgress()
            }
        }

        bytesWritten += count
        // Example: threshold 100, last report at 200, total 250; reaching 300 reports, and so does
        // a final chunk ending at 250.
        if (bytesWritten >= lastNotifiedBytes + progressThreshold || bytesWritten >= totalBytes) {
            notifyProgress()
        }
    }

    fun notifyProgress() {
        if (bytesWritten > lastNotifiedBytes) {
            requests.callbacks.forEach { callback ->
                if (callback is RequestGroup.UiProgressCallback) {
                    // handler is null only when the group has no Handler; the callback then runs
                    // on the writing thread.
                    val handler = requests.handler?.post { callback.dispatch() }
                    if (handler == null) {
                        callback.dispatch()
                    }
                }
            }
            lastNotifiedBytes = bytesWritten
        }
    }

    override fun close() {
        super.close()
        // Runs after the underlying stream closes, reporting leftover progress that never reached
        // the threshold.
        progressMap.values.forEach { it.notifyProgress() }
        notifyProgress()
    }
}
