/*
 * Task that cancels a stream by writing a reset with CANCEL, then drops the stream id from the
 * connection's push requests.
 */
package unnamed

import java.io.IOException

class ResetStreamTask(name: String, val connection: StreamConnection, val streamId: Int, val requestHeaders: List<*>) : Task2(name, true) {
    override fun execute(): Long {
        try {
            connection.writer.resetStream(streamId, StreamErrorCode.CANCEL)
            // The removal holds the connection's lock. An IOException from the write skips the
            // removal, and the task still returns -1L.
            synchronized(connection) {
                connection.pushRequests.remove(streamId)
            }
        } catch (e: IOException) {
        }
        return -1L
    }
}
