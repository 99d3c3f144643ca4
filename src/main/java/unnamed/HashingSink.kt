/*
 * Forwards writes to the wrapped sink while feeding the same bytes into a SHA-256 digest, whose
 * result hash() returns; MessageDigest.digest() also resets the digest.
 */
package unnamed

import java.security.MessageDigest
import kotlin.math.min

class HashingSink(sink: BufferBuilder) : ForwardingSink(sink) {

    val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
    fun hash(): RequestBodyBytes {
        return RequestBodyBytes(digest.digest())
    }

    override fun write(source: BufferSink, byteCount: Long) {
        checkOffsetAndCount(source.size, 0L, byteCount)
        var remaining = byteCount
        // Walks the source's segment chain, hashing at most limit minus pos bytes of each segment
        // until byteCount bytes are covered, all before the bytes are forwarded.
        var s = source.head!!
        while (remaining > 0) {
            val toHash = min(remaining, (s.limit - s.pos).toLong()).toInt()
            digest.update(s.data, s.pos, toHash)
            remaining -= (toHash).toLong()
            s = s.next!!
        }
        super.write(source, byteCount)
    }
}
