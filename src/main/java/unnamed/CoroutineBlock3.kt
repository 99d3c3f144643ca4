package unnamed

import java.util.concurrent.CancellationException

open class CoroutineBlock3 {
    // Notifies the listener on the first press and again once that pointer is no longer pressed.
    suspend fun PointerScope.awaitPressAndRelease(listener: DragListener) {
        val down = awaitDown()
        listener.onPress()
        do {
            val event = awaitEvent()
        } while (event.changes.any { it.id == down.id && it.pressed })
        listener.onRelease()
    }

    // Emits the supplier's values until it returns null.
    suspend fun SequenceBuilder.emitUntilNull(next: () -> Any?) {
        while (true) {
            // A null value ends the sequence, so null itself is never emitted.
            val value = next() ?: break
            emit(value)
        }
    }

    // Waits until the press is released, ended or canceled and stores the outcome in the holder.
    suspend fun PointerScope.awaitPressOutcome(pass: PointerPass, holder: CallbackHolder) {
        while (true) {
            val event = awaitEvent(pass)
            // The order of checks decides the outcome: release wins over end, and end wins over
            // cancel when both hold in one event.
            if (event.changes.all { it.wentUp() }) {
                holder.result = PressReleased(event.changes[0])
                return
            }
            if (event.type == 2) {
                holder.result = PressEnded
                return
            }
            if (event.changes.any { it.isConsumed || it.isOutside(boundsSize, touchPadding) }) {
                holder.result = PressCanceled
                return
            }
            // A consumer in the final pass also cancels. Otherwise the loop waits for the next
            // event.
            val finalEvent = awaitEvent(PointerPass.Final)
            if (finalEvent.changes.any { it.isConsumed }) {
                holder.result = PressCanceled
                return
            }
        }
    }

    // Tracks a drag and always reports the final velocity, or zero when the drag was canceled.
    suspend fun PointerScope.trackDragAndReport(source: ConfigStore, context: JobContext) {
        val events = source.events
        val tracker = SpeedTracker()
        var cancelled = false
        try {
            trackDrag(events, source.mode, tracker)
        } catch (e: CancellationException) {
            cancelled = true
            // A cancellation while the job is still active only ends the drag.
            if (!context.isActive) {
                throw e
            }
        } finally {
            val settings = source.readLocal(LocalTouchSettings)
            val maxVelocity = velocityOf(settings.maxVelocity, settings.maxVelocity)
            var velocity = 0L
            if (!cancelled) {
                val measured = tracker.calculate(maxVelocity)
                // If either component is NaN, zero is reported instead of the
                // measurement.
                velocity = if (!velocityX(measured).isNaN() && !velocityY(measured).isNaN()) measured else 0L
            }
            // This is posted from finally, so a value is sent even when the cancellation is
            // rethrown.
            events.post(GapLength(velocity))
        }
    }
}
