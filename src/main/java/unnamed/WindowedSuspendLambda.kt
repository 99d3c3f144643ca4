/*
 * Splits an iterator into lists of windowSize elements, starting a new window every step elements,
 * and hands each list to a suspend collector. Partial windows at the end are also delivered.
 */
package unnamed

import java.util.ArrayList

internal class WindowedSuspendLambda<T>(
    private val windowSize: Int,
    private val step: Int,
    private val source: Iterator<T>,
) {
    suspend fun collect(collector: suspend (List<T>) -> Unit) {
        // Windows do not overlap: fill a fresh list and skip the elements between windows.
        if (step - windowSize >= 0) {
            // The initial capacity is capped at 1024, so a huge windowSize does not reserve memory
            // up front.
            var buffer = ArrayList<T>(windowSize.coerceAtMost(1024))
            var gap = 0
            while (source.hasNext()) {
                val element = source.next()
                if (gap > 0) {
                    gap--
                    continue
                }
                buffer.add(element)
                if (buffer.size == windowSize) {
                    collector(buffer)
                    buffer = ArrayList(windowSize)
                    // With windowSize 3, step 5 and elements 1 to 10, this yields [1,2,3] and
                    // [6,7,8]; elements 4, 5, 9 and 10 are skipped.
                    gap = step - windowSize
                }
            }
            // Delivers a final window shorter than windowSize.
            if (buffer.isNotEmpty()) {
                collector(buffer)
            }
        } else {
            // Windows overlap: keep the latest elements and drop `step` of them after each window.
            val ringBuffer = ArrayDeque<T>(windowSize.coerceAtMost(1024))
            while (source.hasNext()) {
                ringBuffer.addLast(source.next())
                if (ringBuffer.size == windowSize) {
                    // Passes a copy, since the deque keeps changing after the call.
                    collector(ArrayList(ringBuffer))
                    repeat(step) { if (ringBuffer.isNotEmpty()) ringBuffer.removeFirst() }
                }
            }
            // Emits the remaining shorter windows. With size 3, step 1 and elements 1 to 4, the
            // main loop gives [1,2,3] and [2,3,4], then this loop gives [3,4], and the step after
            // it gives [4].
            while (ringBuffer.size > step) {
                collector(ArrayList(ringBuffer))
                repeat(step) { ringBuffer.removeFirst() }
            }
            if (ringBuffer.isNotEmpty()) {
                // Passes the deque itself rather than a copy.
                collector(ringBuffer)
            }
        }
    }
}
