/*
 * Wraps a pointer-input block as a continuation. A caller suspends in awaitPass, which records the
 * requested pass and parks its continuation. The timeout helpers can resume that parked
 * continuation with PointerEventTimeoutCancellationException. When the block finishes, resumeWith
 * unregisters this handler from the owner under the owner's lock and passes the result on to
 * resultContinuation. Density queries are delegated to the owner.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class DelayStateMachine<R>(
    private val owner: PointerInputOwner,
    private val resultContinuation: CancellableContinuation<R>,
) : PointerScope,
    Density by owner,
    Continuation<R> {
    override val context: CoroutineContext = EmptyCoroutineContext

    /**
     * Set by awaitPass and resumed exceptionally by withPointerTimeout; while it is null, a
     * timeout firing does nothing because of the safe call.
     */
    private var continuation: CancellableContinuation<R?>? = null
    private var pass = PointerEventPass.Main

    override fun resumeWith(result: Result<R>) {
        // Removal is done under owner.lock and before resuming the caller, so it is serialized
        // with any other code holding that lock.
        synchronized(owner.lock) {
            owner.pointerHandlers.remove(this)
        }
        resultContinuation.resumeWith(result)
    }


    suspend fun awaitPass(pointerEventPass: PointerEventPass): R? =
        suspendCancellableCoroutine { continuation ->
            pass = pointerEventPass
            this.continuation = continuation
        }

    // Half of the amount by which the minimum touch target exceeds the owner's size, per axis.
    fun computeOffsetToCenter(): Offset {
        val touchTargetSize = with(owner) {
            ParcelReader.requireLayoutNode(owner).viewConfiguration.minimumTouchTargetSize.toSize()
        }
        val size = owner.size
        // Example: a 48x48 touch target on a 40x60 owner gives horizontal (48-40)/2 = 4 and
        // vertical max(0, -12)/2 = 0.
        val horizontal = max(0f, touchTargetSize.width - size.width) / 2f
        val vertical = max(0f, touchTargetSize.height - size.height) / 2f
        return Offset(horizontal, vertical)
    }

    val viewConfiguration
        get() = ParcelReader.requireLayoutNode(owner).viewConfiguration

    suspend fun <T> withPointerTimeout(
        timeoutMillis: Long, block: suspend DelayStateMachine<R>.() -> T
    ): T {
        // A non-positive timeout fails the parked await immediately instead of waiting for the
        // watcher.
        if (timeoutMillis <= 0) {
            continuation?.resumeWithException(
                PointerEventTimeoutCancellationException(timeoutMillis)
            )
        }
        val timeoutWatcher = owner.coroutineScope.launch {
            delay(timeoutMillis)
            continuation?.resumeWithException(
                PointerEventTimeoutCancellationException(timeoutMillis)
            )
        }
        try {
            return block()
        } finally {
            // Cancelling in finally stops a late timeout from resuming the continuation after
            // block has returned or thrown.
            timeoutWatcher.cancel(CancelTimeoutCancellationException)
        }
    }

    suspend fun <T> withPointerTimeoutOrNull(
        timeoutMillis: Long, block: suspend DelayStateMachine<R>.() -> T
    ): T? {
        return try {
            withPointerTimeout(timeoutMillis, block)
        } catch (e: PointerEventTimeoutCancellationException) {
            null
        }
    }

}
