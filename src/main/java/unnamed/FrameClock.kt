/*
 * Stores a frame-time value and lets coroutines suspend until it becomes non-zero. measure records
 * its constraints as that value, which wakes any waiters, then lays the child out at the child's
 * own size. awaitNextFrame waits only while the value is zero, then turns its max width and height
 * into a size.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult

class FrameClock : AwaitFrame, FrameTimeSource {

    override fun measure(
        m: MeasureScope,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        val frameTime = constraints
        setFrameTime(frameTime)

        val placeable = measurable.measure(frameTime)

        return m.layout(
            width = placeable.width,
            height = placeable.height,
            placementBlock = PlaceableLambda(
                placeable,
                2
            )
        )
    }

    /**
     * Starts at ZeroTime, so awaitNextFrame suspends until setFrameTime stores a non-zero value.
     */
    var frameTime = ZeroTime

    /**
     * Continuations suspended until the frame time is non-zero; this list is swapped for a fresh
     * one when they are resumed.
     */
    var waiters: ArrayList<Any> = ArrayList()

    override suspend fun awaitNextFrame(): Size2 {

        if (ConstraintsUtil.isZero(frameTime)) {

            var continuation: CancellableContinuation<Unit>? = null

            try {
                suspendCancellableCoroutine<Unit> {
                    continuation = it
                    waiters.add(it)
                }
            } finally {
                // Runs on both resume and cancellation, so a cancelled waiter never stays in the
                // list.
                waiters.remove(continuation)
            }
        }

        return frameTime.run {
            val i = ConstraintsUtil.maxWidth(this)

            val undefined = DimensionZero

            // An Int.MAX_VALUE max width means unbounded and maps to DimensionZero instead of a
            // pixel dimension.
            val width: DimensionValue = if (i != Int.MAX_VALUE) {
                BitmapUtils.requirePositive(i)
                DimensionPixels(value = i)
            } else undefined

            val h = ConstraintsUtil.maxHeight(this)

            var height: DimensionValue = undefined

            if (h != Int.MAX_VALUE) {
                BitmapUtils.requirePositive(h)
                height = DimensionPixels(value = h)
            }

            Size2(width = width, height = height)
        }
    }

    fun setFrameTime(
        value: Long
    ) {
        frameTime = value

        if (!ConstraintsUtil.isZero(frameTime)) {

            val pending = waiters

            if (pending.isNotEmpty()) {
                // The list is swapped before resuming, so a waiter that registers during
                // resumeWith lands in the new list and is not iterated here.
                waiters = ArrayList()

                for (waiter in pending) {
                    (waiter as Continuation<Unit>).resumeWith(
                        Result.success(Unit)
                    )
                }
            }
        }
    }
}
