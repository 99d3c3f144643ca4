/*
 * Int ring buffer that exposes its newest element; addToLast writes that element plus v under the
 * same lock.
 */
package unnamed

class CounterBuffer(
    capacity: Int,
    default: Int,
    overflow: BufferOverflowMode
) : RingBuffer<Int>(capacity, default, overflow), ValueProvider4<Int> {
    // The most recently written element of the ring buffer.
    override val value: Int
        get() = synchronized(this) {
            val buffer = this.buffer!!
            // Masking with size - 1 wraps the index correctly only when the buffer size is a power
            // of two.
            buffer[(start + (head + length - start).toInt() - 1L).toInt() and buffer.size - 1] as Int
        }

    fun addToLast(v: Int) {
        synchronized(this) {
            // Reading and writing inside one lock bases the sum on the current newest value.
            write(value + v)
        }
    }
}
