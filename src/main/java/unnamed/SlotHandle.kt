/*
 * Handle that, when disposed, empties its own slot in the ring buffer under the buffer's lock, as
 * long as the index is not below the head.
 */
package unnamed

internal class SlotHandle(
    @JvmField val buffer: RingBuffer,
    @JvmField val index: Long,
    @JvmField val value: Any?,
    @JvmField val continuation: ResumeTarget<*>,
) : DisposableHandle {
    override fun dispose() {
        synchronized(buffer) {
            if (index >= buffer.headIndex()) {
                val slots = buffer.slots!!
                // Clear the slot only while it still holds this handle
                if (slots[index.toInt() and slots.size - 1] === this) {
                    setSlotAt(slots, index, EMPTY_SLOT)
                    buffer.onSlotCleared()
                }
            }
        }
    }
}
