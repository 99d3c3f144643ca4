/*
 * Decompresses bytes from a buffered source with an Inflater, writing output straight into the
 * sink's writable segment. read calls inflate repeatedly until it produces bytes, the stream ends,
 * or input runs out. inflate hands the source's head segment to the inflater and later skips only
 * what it consumed, tracked in bytesRemaining across calls.
 */
package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

/** A source that uses [java.util.zip.Inflater] to decompress data read from another source.  */
class InflaterSource constructor(
  private val bufferedSource: RealBufferedSource,
  private val inflater: Inflater,
) : ByteSource {
  constructor(source: ByteSource, inflater: Inflater) : this(RealBufferedSource(source), inflater)

  /**
   * Bytes passed to the inflater by setInput and not yet skipped from the source; zero means none
   * are outstanding.
   */
  private var bytesRemaining: Int = 0
  private var closed: Boolean = false

  @Throws(IOException::class)
  override fun read(
    sink: BufferSink,
    byteCount: Long,
  ): Long {
    while (true) {
      val result = inflate(sink, byteCount)
      when {
        result > 0L -> return result
        // Zero output without an end or dictionary request means more input is needed, so the loop
        // refills unless the source is empty.
        inflater.finished() || inflater.needsDictionary() -> return -1L
        bufferedSource.exhausted() -> throw EOFException("source exhausted prematurely")
        // Loop around to call Inflater.inflate() again.
      }
    }
  }

  @Throws(IOException::class)
  fun inflate(
    sink: BufferSink,
    byteCount: Long,
  ): Long {
    val byteCountChecked =
      if (byteCount < 0) throw IllegalArgumentException("byteCount < 0: $byteCount") else byteCount
    check(!closed) { "closed" }
    if (byteCount == 0L) return 0L

    try {
      // Take a writable segment for the inflated bytes.
      val head: Segment = sink.writableSegment(1)
      val toRead = minOf(byteCountChecked, (8192 - head.limit).toLong()).toInt()
      if (inflater.needsInput() && !bufferedSource.exhausted()) {
        // Feed the first buffered segment of the source to the inflater.
        val segment = bufferedSource.buffer.head!!
        bytesRemaining = segment.let { it.limit - it.pos }
        inflater.setInput(segment.data, segment.pos, bytesRemaining)
      }

      val bytesInflated = inflater.inflate(head.data, head.limit, toRead)

      // Release the bytes the inflater consumed from the source.
      if (bytesRemaining != 0) {
        // For example, if 100 bytes were fed and inflater.remaining is 30, 70 are skipped from the
        // source and 30 stay outstanding.
        val consumedBytes = bytesRemaining - inflater.remaining
        bytesRemaining -= consumedBytes
        bufferedSource.skip(consumedBytes.toLong())
      }

      if (bytesInflated > 0) {
        head.limit += bytesInflated
        sink.size += bytesInflated.toLong()
        return bytesInflated.toLong()
      }
      // A segment that received no bytes is popped and recycled so the sink is not left with an
      // empty head.
      if (head.pos == head.limit) {
        sink.head = head.pop()
        SegmentPool.recycle(head)
      }
      return 0L
    }
    catch (e: DataFormatException) {
      throw IOException(e)
    }
  }

  override fun timeout(): Timeout = bufferedSource.source.timeout()

  @Throws(IOException::class)
  override fun close() {
    if (closed) return

    inflater.end()
    closed = true
    bufferedSource.close()
  }
}
