/*
 * Iterates over a channel's elements one at a time, suspending the caller when no element is
 * ready. hasNext claims the next receive index from the shared counter, finds the segment and cell
 * for it, and tries to take the element. The outcome is kept in nextElement, which next hands out
 * and then resets. When it must wait, the coroutine's continuation is stored and this object
 * becomes the cell's waiter, so onResult can forward delivery to it. Callers must alternate
 * hasNext and next.
 */
package unnamed

class ContentObserverWaiter(private val channel: ContentObserverSource) : ItemCallback2 {

    /**
     * Set only while hasNext is suspended, and cleared before the caller is resumed with an
     * element or a close, so a later onResult does nothing.
     */
    private var continuation: Continuation2? = null

    // The received element, or a marker when none is pending
    private var nextElement: Any? = ChannelSymbols.UNINITIALIZED

    /**
     * Passes the delivered payload and cell index to the suspended continuation, if any; hasNext
     * also calls this directly when a cell reports RESUMING.
     */
    override fun onResult(payload: ResultPayload, index: Int) {
        continuation?.onResult(payload, index)
    }

    @Suppress("UNCHECKED_CAST")
    suspend operator fun hasNext(): Boolean {
        // Check if the next element has already been received.
        if (nextElement !== ChannelSymbols.UNINITIALIZED && nextElement !== ChannelSymbols.CLOSED) {
            return true // There is the next element
        }
        // Read the next element from the channel.
        // When no element is ready, this iterator is stored as the waiter
        // and the coroutine is suspended in `continuation`.
        var segment: ChannelSegment<Any?> = ContentObserverSource.segmentUpdater.get(channel) as ChannelSegment<Any?>
        while (true) { // CAS loop
            if (channel.isClosedForReceive()) {
                // This channel is closed and there is no element.
                nextElement = ChannelSymbols.CLOSED
                channel.closeCause()?.let { throw it }  // Closed with an error
                return false
            }
            // Obtain the index of the next element.
            val index = ContentObserverSource.indexUpdater.getAndIncrement(channel)
            val id: Long
            val i: Int
            // For a segment size S, index 2S+5 maps to segment id 2, cell 5.
            id = index / ChannelSymbols.SEGMENT_SIZE
            i = (index % ChannelSymbols.SEGMENT_SIZE).toInt()
            // Try to find the required segment if the initial
            // one does not have it.
            if (segment.id != id) {
                // If the segment can't be found, the claimed index is dropped and the loop claims
                // another.
                segment = channel.findSegment(id, segment) ?: continue
            }
            // Try to take the element without a waiter.
            val result = channel.updateCellReceive(segment, i, index, null)
            when {
                result === ChannelSymbols.RESUMING -> {
                    // With no waiter passed, a RESUMING result is treated as impossible and raises
                    // an error.
                    error("unreachable")
                }
                result === ChannelSymbols.FAILED -> {
                    // The cell gave nothing; if a sender had already reached this index, cleanPrev
                    // runs before the loop claims the next index.
                    if (index < channel.sendersCount()) segment.cleanPrev()
                }
                result === ChannelSymbols.SUSPEND -> {
                    return suspendCancellableCoroutineReusable { cont ->
                        continuation = cont
                        // Retry the same cell, now with this iterator as the waiter.
                        val suspendResult = channel.updateCellReceive(segment, i, index, this)
                        // RESUMING hands the cell to the stored continuation through onResult, and
                        // the caller is not resumed here.
                        if (suspendResult === ChannelSymbols.RESUMING) {
                            onResult(segment, i)
                            return@suspendCancellableCoroutineReusable
                        }
                        if (suspendResult === ChannelSymbols.FAILED) {
                            if (index < channel.sendersCount()) segment.cleanPrev()
                            // Same claim-and-try loop as above, but with this iterator as the
                            // waiter; a close resumes the caller directly with false or the close
                            // cause and skips the resume below.
                            var retrySegment: ChannelSegment<Any?> = ContentObserverSource.segmentUpdater.get(channel) as ChannelSegment<Any?>
                            while (true) {
                                if (channel.isClosedForReceive()) {
                                    val waiter = continuation!!
                                    continuation = null
                                    nextElement = ChannelSymbols.CLOSED
                                    val cause = channel.closeCause()
                                    if (cause == null) {
                                        waiter.resumeWith(Result.success(false))
                                    } else {
                                        waiter.resumeWith(Result.failure(cause))
                                    }
                                    return@suspendCancellableCoroutineReusable
                                }
                                val retryIndex = ContentObserverSource.indexUpdater.getAndIncrement(channel)
                                val retryId = retryIndex / ChannelSymbols.SEGMENT_SIZE
                                val retryI = (retryIndex % ChannelSymbols.SEGMENT_SIZE).toInt()
                                if (retrySegment.id != retryId) {
                                    retrySegment = channel.findSegment(retryId, retrySegment) ?: continue
                                }
                                val retryResult = channel.updateCellReceive(retrySegment, retryI, retryIndex, this)
                                if (retryResult === ChannelSymbols.RESUMING) {
                                    onResult(retrySegment, retryI)
                                    return@suspendCancellableCoroutineReusable
                                }
                                if (retryResult === ChannelSymbols.FAILED) {
                                    if (retryIndex < channel.sendersCount()) retrySegment.cleanPrev()
                                    continue
                                }
                                // A cell that asks to wait a second time is treated as an error.
                                if (retryResult === ChannelSymbols.SUSPEND) {
                                    throw IllegalStateException("unexpected")
                                }
                                retrySegment.cleanPrev()
                                nextElement = retryResult
                                continuation = null
                                break
                            }
                        } else {
                            // An element arrived on the second try, so it is stored and the
                            // continuation cleared before the caller is resumed with true.
                            segment.cleanPrev()
                            nextElement = suspendResult
                            continuation = null
                        }
                        cont.resume(true, null)
                    }
                }
                else -> { // element
                    segment.cleanPrev()
                    this.nextElement = result
                    return true
                }
            }
        }
    }

    /**
     * Returns what the last hasNext found and resets the slot, so a second next without hasNext
     * fails the check; after a close it throws the channel's receive exception.
     */
    operator fun next(): Any? {
        val result = nextElement
        check(result !== ChannelSymbols.UNINITIALIZED) { "`hasNext()` has not been invoked" }
        nextElement = ChannelSymbols.UNINITIALIZED
        if (result === ChannelSymbols.CLOSED) throw channel.receiveException()
        return result
    }

}
