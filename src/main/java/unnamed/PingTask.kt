/*
 * Runs one ping step for a WebSocketConnection and returns interval in every case. Under the
 * connection lock it checks the state, notes whether the last ping is still unanswered, and marks
 * a new ping as pending. Outside the lock it then either fails the connection or writes a ping
 * frame.
 */
package unnamed

import java.io.IOException
import java.net.SocketTimeoutException

internal class PingTask(
    name: String,
    private val connection: WebSocketConnection,
    private val interval: Long
) : Task2(name, true) {
    override fun sendPingAndGetInterval(): Long {
        val writer: WebSocketFrameWriter?
        val failedPing: Int
        // The ping fields are read and updated together under this lock. The frame is written only
        // after the lock is released.
        synchronized(this@PingTask.connection) {
            if (connection.closed) {
                return interval // Already closed.
            }

            writer = this@PingTask.connection.writer
            if (writer == null) return interval // No writer available.

            // If awaitingPong is still set, the previous ping got no pong. The count is captured
            // before the increment, so with 3 sent pings the message reports 2 successful ones.
            failedPing = if (connection.awaitingPong) connection.sentPingCount else -1
            connection.sentPingCount++
            connection.awaitingPong = true
        }

        if (failedPing != -1) {
            // A previous ping did not complete: fail the connection.
            connection.failConnection(SocketTimeoutException("sent ping but didn't receive pong within ${connection.pongTimeoutMillis}ms (after ${failedPing-1} successful ping/pongs)"), null)
        } else {
            try {
                // 9 is the ping frame opcode
                writer?.writeControlFrame(9, ByteSequence.EMPTY)
            } catch (e: IOException) {
                // A failed write also fails the connection.
                connection.failConnection(e, null)
            }
        }
        return interval
    }
}
