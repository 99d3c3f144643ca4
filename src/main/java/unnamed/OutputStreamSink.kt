/*
 * Adapts an OutputStream to Sink. write drains byteCount bytes from the head of the buffer's
 * segment chain into the stream, checking the timeout before each chunk and recycling each segment
 * once it is fully consumed.
 */
package unnamed

import java.io.OutputStream

class OutputStreamSink(
        private val stream: OutputStream,
        private val timeout: Timeout) : Sink {

    override fun write(source: Buffer, byteCount: Long) {
        checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            // Each chunk is capped by both the bytes still owed and the bytes left in the head
            // segment. With 10000 owed and 8192 in the head, 8192 are written, then 1808 from the
            // next segment.
            val toCopy = minOf(remaining, head.limit - head.pos).toInt()
            stream.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy
            source.size -= toCopy

            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() = stream.flush()

    override fun close() = stream.close()

    override fun timeout() = timeout

    override fun toString() = "sink($stream)"
}
