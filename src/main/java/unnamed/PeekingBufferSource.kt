/*
 * Reads ahead from an upstream buffer without consuming it, copying bytes from its own position,
 * which advances while the upstream data stays in place.
 */
package unnamed

class PeekingBufferSource(private val upstream: hh2) : t9h {
    private val buffer = upstream.k()
    private var position: Long = 0
    private var segment = buffer.a
    private var segmentPosition = segment?.b ?: -1
    private var closed = false

    override fun close() {
        closed = true
    }

    override fun l(): t8i = upstream.l()

    override fun k0(sink: qg2, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }

        // the remembered head segment must still be the buffer's head at the same position
        check (
            segment == null ||
            (segment === buffer.a && segmentPosition == buffer.a!!.b)
        ) { "Peek source is invalid because upstream source was used" }

        if (byteCount == 0L) return 0L
        if (!upstream.request(position + 1L)) return -1L
        // When the buffer was empty at construction, the head segment is captured on the first
        // read so that the check above can catch later upstream reads.
        if (segment == null && buffer.a != null) {
            segment = buffer.a
            segmentPosition = buffer.a!!.b
        }

        // With buffer.b_3 at 10, position 4 and byteCount 100, six bytes are copied.
        val max = minOf(byteCount, buffer.b_3 - position)
        buffer.x(sink, position, max)
        position += max
        return max
    }
}
