/*
 * Wraps a byte source a with an in-memory qg2 buffer b_3 and serves reads, searches and skips from
 * that buffer. The buffer is topped up from a in chunks of 8192 bytes through a.k0. request is the
 * central step: it pulls chunks until b_3 holds the requested count or a reports -1. f1 turns a
 * false result into EOFException, so the fixed-size reads call f1 before reading from b_3. The
 * searches d, g, b0 and k1 scan the buffer and pull another chunk on a miss. The flag c marks the
 * reader as closed, and many methods throw IllegalStateException once it is set.
 */
package unnamed

import java.io.EOFException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.charset.Charset

class zxe(
    @JvmField
    val a: t9h,
) : hh2 {

    /**
     * Set only by close and never cleared, so a closed reader stays closed for request, skip, k0
     * and the searches.
     */
    @JvmField
    var c: Boolean = false

    /**
     * Holds bytes pulled from a that have not yet been consumed. Its own b_3 property is used
     * throughout as the count of buffered bytes.
     */
    @JvmField
    val b_3: qg2 = qg2()

    /**
     * Ensures byteCount bytes are buffered before the buffer's A is called, so a short source
     * surfaces as EOFException from f1.
     */
    override fun A(byteCount: Long): pl2 {
        f1(byteCount)
        return b_3.A(byteCount)
    }

    override fun L0(): Int {
        f1(4L)
        return b_3.L0()
    }

    /**
     * Unlike the sized reads, this calls buffer.P(source) and then reads as many bytes as b_3
     * counts at that point, with no request or f1 involved.
     */
    override fun Q(): ByteArray {
        val source = this.a
        val buffer = this.b_3
        buffer.P(source)
        return buffer.R(buffer.b_3)
    }

    override fun S0(): Short {
        f1(2L)
        return b_3.S0()
    }

    // True when both the buffer and the underlying source are exhausted.
    fun b(): Boolean {
        if (c) {
            throw IllegalStateException("closed")
        }
        val buffer = this.b_3
        // When buffer.z() is false, the && short-circuits and a is not read. Otherwise one chunk
        // is pulled, which may grow b_3 as a side effect.
        return buffer.z() && a.k0(buffer, 8192L) == -1L
    }

    override fun b0(limit: Long): String {
        if (limit < 0L) {
            throw IllegalArgumentException(dn6.k(limit, "limit < 0: ").toString())
        }
        // Scanning one byte past limit lets a newline at exactly index limit still count, and
        // Long.MAX_VALUE is kept unchanged so that limit + 1 cannot overflow. Example: limit 5
        // gives scanLength 6, so d searches indices 0 to 5.
        val scanLength = if (limit == Long.MAX_VALUE) Long.MAX_VALUE else limit + 1L
        val newline = d(10.toByte(), 0L, scanLength)
        val buffer = this.b_3
        if (newline != -1L) {
            return b.c(buffer, newline)
        }
        // Without a newline in range, a line of exactly limit bytes is still accepted if it ends
        // in CR LF. With limit 5, the byte at index 5 must be 13 and the byte at index 6 must be
        // 10, and then index 6 is passed to b.c. Any other outcome throws.
        if (scanLength >= Long.MAX_VALUE || !request(scanLength) || buffer.B(scanLength - 1L) != 13.toByte() ||
            !request(scanLength + 1L) || buffer.B(scanLength) != 10.toByte()
        ) {
            // The message shows at most the first 32 buffered bytes, copied through buffer.x into
            // a separate qg2, and reports the smaller of b_3 and limit.
            val data = qg2()
            buffer.x(data, 0L, minOf(32L, buffer.b_3))
            throw EOFException(
                "\\n not found: limit=" + minOf(buffer.b_3, limit) + " content=" + data.A(data.b_3).d() + "\u2026"
            )
        }
        return b.c(buffer, scanLength)
    }

    override fun close() {
        // The c check makes repeated close calls do nothing. On the first call, a is closed before
        // b_3.b() runs.
        if (!c) {
            c = true
            a.close()
            b_3.b()
        }
    }

    /**
     * Returns the absolute index of value within [fromIndex, toIndex), or -1, pulling from a only
     * as needed. Example: with fromIndex 0, toIndex 100 and 40 bytes buffered with no match, one
     * chunk is pulled and the search resumes at index 40 instead of rescanning 0 to 39.
     */
    fun d(value: Byte, fromIndex: Long, toIndex: Long): Long {
        if (c) {
            throw IllegalStateException("closed")
        }
        if (0L > fromIndex || fromIndex > toIndex) {
            throw IllegalArgumentException(l8e.r(fromIndex, "fromIndex=", " toIndex=").append(toIndex).toString())
        }
        var index = fromIndex
        while (index < toIndex) {
            val buffer = this.b_3
            val result = buffer.F(value, index, toIndex)
            if (result != -1L) return result

            // The byte wasn't in the buffer. Give up if we've already reached our target size or if the
            // underlying stream is exhausted.
            val lastBufferSize = buffer.b_3
            if (lastBufferSize >= toIndex || a.k0(buffer, 8192L) == -1L) break

            // Continue the search from where we left off.
            index = maxOf(index, lastBufferSize)
        }
        return -1L
    }

    override fun f1(byteCount: Long) {
        if (!request(byteCount)) throw EOFException()
    }

    // Index of the first byte that is contained in targetBytes, or -1.
    fun g(targetBytes: pl2): Long {
        if (c) {
            throw IllegalStateException("closed")
        }
        var index = 0L
        while (true) {
            val buffer = this.b_3
            val result = buffer.H(index, targetBytes)
            if (result != -1L) return result

            // The byte wasn't in the buffer. Give up if the underlying stream is exhausted.
            val lastBufferSize = buffer.b_3
            // Unlike d, this search has no upper bound, so it keeps pulling chunks until it finds
            // a match or a is exhausted.
            if (a.k0(buffer, 8192L) == -1L) return -1L

            // Continue the search from where we left off.
            index = maxOf(index, lastBufferSize)
        }
    }

    fun h(offset: Long, bytes: pl2): Boolean {
        val byteCount = bytes.c()
        if (this.c) {
            throw IllegalStateException("closed")
        }
        // Matching is delegated to hi9.u over the range offset to offset + 1. An empty bytes value
        // with a non-negative offset returns true without any read.
        return byteCount >= 0 && offset >= 0L && byteCount <= bytes.c() &&
            (byteCount == 0 || hi9.u(this, bytes, byteCount, offset, offset + 1L) != -1L)
    }

    // Reads a hexadecimal unsigned long.
    fun i(): Long {
        // At least one byte must be available. The loop then extends request one byte at a time
        // until it meets a non-hex byte or the end of a, so the whole digit run is in b_3 before
        // parsing.
        f1(1L)
        var pos = 0
        val buffer = this.b_3
        while (true) {
            val next = pos + 1
            if (!request(next.toLong())) {
                break
            }
            val current = buffer.B(pos.toLong())
            // 48..57, 97..102 and 65..70 are the ASCII codes of 0-9, a-f and A-F.
            if (current in 48..57 || current in 97..102 || current in 65..70) {
                pos = next
                continue
            }
            if (pos == 0) {
                throw NumberFormatException(
                    "Expected leading [0-9a-fA-F] character but was 0x" + current.toInt().toString(16)
                )
            }
            break
        }
        if (buffer.b_3 == 0L) {
            throw EOFException()
        }
        var value = 0L
        var seen = 0
        var done = false
        do {
            // Parsing walks the buffer's head segments directly, reading segment.a from position
            // segment.b up to segment.c. seen counts the consumed digits so that b_3 is reduced
            // once, at the end.
            val segment = buffer.a!!
            val data = segment.a
            var position = segment.b
            val limit = segment.c
            while (position < limit) {
                val current = data[position]
                val digit = when {
                    // Example: "1aF" gives 1, then 1*16+10 = 26 for 'a' (97-87), then 26*16+15 =
                    // 431 for 'F' (70-55).
                    current in 48..57 -> current - 48
                    current in 97..102 -> current - 87
                    current in 65..70 -> current - 55
                    else -> {
                        done = true
                        if (seen == 0) {
                            val hexDigits = yh4.d
                            val chars = charArrayOf(
                                hexDigits[(current.toInt() shr 4) and 0xf],
                                hexDigits[current.toInt() and 0xf]
                            )
                            throw NumberFormatException(
                                "Expected leading [0-9a-fA-F] character but was 0x" + String(chars)
                            )
                        }
                        break
                    }
                }
                // If any of the top four bits is set, shifting left by 4 would drop them, so the
                // value parsed so far plus this digit is reported as too large instead.
                if ((value and -0x1000000000000000L) != 0L) {
                    val message = qg2()
                    message.Q0(value)
                    message.H0(current.toInt())
                    throw NumberFormatException("Number too large: " + message.a0())
                }
                value = (value shl 4) or digit.toLong()
                position++
                seen++
            }
            // A fully consumed segment is unlinked, its successor becomes the head and the old
            // segment goes to r1g.a. A partly consumed segment just records the new position.
            if (position == limit) {
                buffer.a = segment.a()
                r1g.a(segment)
            } else {
                segment.b = position
            }
        } while (!done && buffer.a != null)
        // The terminating non-hex byte is not counted in seen, so it stays buffered.
        buffer.b_3 -= seen.toLong()
        return value
    }

    override fun i1(): InputStream {
        return og2(this, 1)
    }

    override fun isOpen(): Boolean = !c

    /**
     * After each chunk pulled from a, the count reported by buffer.m() is written to sink. Once a
     * returns -1, whatever remains is written too, and the sum of both is returned.
     */
    override fun j0(sink: gh2): Long {
        var total = 0L
        val buffer = this.b_3
        while (a.k0(buffer, 8192L) != -1L) {
            val emitByteCount = buffer.m()
            if (emitByteCount > 0L) {
                total += emitByteCount
                sink.Z0(buffer, emitByteCount)
            }
        }
        val remaining = buffer.b_3
        if (remaining > 0L) {
            total += remaining
            sink.Z0(buffer, remaining)
        }
        return total
    }

    /**
     * If byteCount bytes cannot be buffered, everything already buffered is passed to sink.P
     * before the EOFException is rethrown.
     */
    override fun j1(sink: qg2, byteCount: Long) {
        val buffer = this.b_3
        try {
            f1(byteCount)
        } catch (e: EOFException) {
            sink.P(buffer)
            throw e
        }
        buffer.j1(sink, byteCount)
    }

    override fun k(): qg2 = b_3

    /**
     * At most one chunk is pulled, and only when b_3 is empty. The copy is capped at what is
     * buffered, so fewer than byteCount bytes may arrive, and -1 means the buffer was empty and a
     * was exhausted.
     */
    override fun k0(sink: qg2, byteCount: Long): Long {
        if (byteCount < 0L) {
            throw IllegalArgumentException(dn6.k(byteCount, "byteCount < 0: ").toString())
        }
        if (c) {
            throw IllegalStateException("closed")
        }
        val buffer = this.b_3
        if (buffer.b_3 == 0L) {
            if (byteCount == 0L) return 0L
            if (a.k0(buffer, 8192L) == -1L) return -1L
        }
        return buffer.k0(sink, minOf(byteCount, buffer.b_3))
    }

    override fun k1(options: nkd): Int {
        if (c) {
            throw IllegalStateException("closed")
        }
        val buffer = this.b_3
        do {
            // A result of -2 makes the loop pull another chunk and retry. -1 or a match ends the
            // loop, and on a match the matched option's bytes are skipped so that reading
            // continues just past them.
            val result = b.d(buffer, options, true)
            if (result != -2) {
                if (result != -1) {
                    buffer.skip(options.b[result].c().toLong())
                    return result
                }
                return -1
            }
        } while (a.k0(buffer, 8192L) != -1L)
        return -1
    }

    override fun l(): t8i = a.l()

    // Reads a little-endian long.
    fun m(): Long {
        f1(8L)
        val value = b_3.readLong()
        // The masks and shifts reverse the byte order: 0x0102030405060708 becomes
        // 0x0807060504030201.
        return ((value and 0xffL) shl 56) or
            ((value and -0x100000000000000L) ushr 56) or
            ((value and 0xff000000000000L) ushr 40) or
            ((value and 0xff0000000000L) ushr 24) or
            ((value and 0xff00000000L) ushr 8) or
            ((value and 0xff000000L) shl 8) or
            ((value and 0xff0000L) shl 24) or
            ((value and 0xff00L) shl 40)
    }

    override fun peek(): zxe {
        // The peek reader is a new zxe over z0e(this), with its own buffer and its own closed
        // flag.
        val peekSource = z0e(this)
        return zxe(peekSource)
    }

    override fun q0(charset: Charset): String {
        val source = this.a
        val buffer = this.b_3
        buffer.P(source)
        return buffer.T(buffer.b_3, charset)
    }

    override fun read(byteBuffer: ByteBuffer): Int {
        val buffer = this.b_3
        // Returns -1 only when nothing is buffered and a is exhausted. Otherwise the ByteBuffer is
        // filled from b_3.
        if (buffer.b_3 == 0L && a.k0(buffer, 8192L) == -1L) {
            return -1
        }
        return buffer.read(byteBuffer)
    }

    override fun readByte(): Byte {
        f1(1L)
        return b_3.readByte()
    }

    override fun readFully(sink: ByteArray) {
        val buffer = this.b_3
        var offset = 0
        try {
            // On EOFException, the catch copies the buffered bytes into sink starting at offset 0
            // and then rethrows, so sink is left holding a partial prefix.
            f1(sink.size.toLong())
        } catch (e: EOFException) {
            // The underlying source is exhausted. Copy the bytes we got before rethrowing.
            while (true) {
                val size = buffer.b_3
                if (size <= 0L) throw e
                val read = buffer.read(sink, offset, size.toInt())
                if (read == -1) break
                offset += read
            }
            throw AssertionError()
        }
        buffer.readFully(sink)
    }

    override fun readInt(): Int {
        f1(4L)
        return b_3.readInt()
    }

    override fun readLong(): Long {
        f1(8L)
        return b_3.readLong()
    }

    override fun readShort(): Short {
        f1(2L)
        return b_3.readShort()
    }

    /**
     * Pulls 8192-byte chunks until b_3 reaches byteCount, and returns false only when a reports -1
     * first. Example: a request for 10000 bytes with none buffered takes two pulls if each pull
     * delivers 8192 bytes.
     */
    override fun request(byteCount: Long): Boolean {
        if (byteCount < 0L) {
            throw IllegalArgumentException(dn6.k(byteCount, "byteCount < 0: ").toString())
        }
        if (c) {
            throw IllegalStateException("closed")
        }
        val buffer = this.b_3
        do {
            if (buffer.b_3 >= byteCount) return true
        } while (a.k0(buffer, 8192L) != -1L)
        return false
    }

    override fun skip(byteCount: Long) {
        if (c) {
            throw IllegalStateException("closed")
        }
        var remainingByteCount = byteCount
        // Skips in steps of whatever is buffered, pulling a chunk whenever b_3 is empty. Running
        // out partway throws EOFException after some bytes were already skipped, and a
        // non-positive byteCount skips nothing.
        while (remainingByteCount > 0L) {
            val buffer = this.b_3
            if (buffer.b_3 == 0L && a.k0(buffer, 8192L) == -1L) throw EOFException()
            val toSkip = minOf(remainingByteCount, buffer.b_3)
            buffer.skip(toSkip)
            remainingByteCount -= toSkip
        }
    }

    override fun toString(): String {
        return "buffer($a)"
    }

    fun v(byteCount: Long): String {
        // f1 requires byteCount bytes first, and then exactly that many bytes are decoded as
        // UTF-8, so byteCount counts bytes, not characters.
        f1(byteCount)
        val buffer = this.b_3
        return buffer.T(byteCount, Charsets.UTF_8)
    }
}
