/*
 * Discards byteCount bytes of pushed data for a stream, sends a CANCEL reset for it, and removes
 * its id from the connection's pending push requests while holding the connection lock.
 * IOExceptions are swallowed, and the task always returns -1.
 */
package unnamed

import java.io.IOException

internal class FrameDiscardTask internal constructor(
    name: String?,
    private val connection: StreamConnection,
    private val streamId: Int,
    private val source: SourceBuffer,
    private val byteCount: Int,
    flag: Boolean,
) : QueueTask(name, true) {
    override fun runOnce(): Long {
        try {
            // Pushed data is discarded, then the stream is cancelled.
            source.skip(byteCount.toLong())
            connection.writer.resetStream(streamId, StreamErrorCode.CANCEL)
            synchronized(connection) {
                connection.currentPushRequests.remove(streamId)
            }
        } catch (ignored: IOException) {
        }
        return -1L
    }
}
