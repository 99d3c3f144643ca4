/*
 * Reports transfer progress to a request's listener, but only when bytesTransferred has grown past
 * the last reported value and the total is known. It posts through the Handler when one is given
 * and otherwise calls the listener directly. Callers update the byte counters first and then call
 * notifyProgress.
 */
package unnamed

import android.os.Handler

class ProgressNotifier(
    val handler: Handler?,
    val request: AnalyticsApi,
) {
    val progressThreshold = AppContextProvider.getOnProgressThreshold()

    var totalBytes: Long = 0
    var bytesTransferred: Long = 0
    var lastNotifiedBytes: Long = 0

    fun notifyProgress() {
        if (bytesTransferred <= lastNotifiedBytes) {
            return
        }
        val listener = request.listener
        val finalTotalBytes = totalBytes
        if (finalTotalBytes > 0 && listener is AnalyticsApi.ProgressListener) {
            // Сообщаем о прогрессе через handler, а без него — сразу
            if (handler?.post(ProgressRunnable(listener, bytesTransferred, totalBytes)) == null) {
                listener.onProgress()
            }
            lastNotifiedBytes = bytesTransferred
        }
    }
}
