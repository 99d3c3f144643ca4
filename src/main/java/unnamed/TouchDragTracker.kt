/*
 * Turns pointer input into drag samples and, in dragTo, into a drag followed by a fling velocity.
 * onPointerEvent filters event types and passes and decides whether to consume the changes.
 * dispatchDeltas negates each historical and current position and offers it to eventChannel. That
 * channel is the state shared between dispatchDeltas, which writes to it, and mergePending, which
 * reads from it inside dragTo.
 */
package unnamed

class TouchDragTracker(
    dispatcher: Dispatcher3,
    settings: HandlerSettings,
    density: DensityConversions
) : BaseRequestHandler(dispatcher, settings, density) {
    val eventChannel = ComposableLambdas.newChannel(Int.MAX_VALUE, 6, null)
    var dragJob: ChildExceptionHandler? = null

    override fun launchIfNeeded(scope: CoroutineScope) {
        // The null check stops repeated calls from starting a second DragJob while one is
        // recorded.
        if (dragJob == null) {
            dragJob = CoroutineLauncher.launch(scope, null, null, DragJob(this, null), 3)
        }
    }

    override fun dispatchDeltas(event: PointerEventData): Boolean {
        val pointerInputChange = event.changes.firstOrNull()
        var internalDrag = false

        if (pointerInputChange != null) {
            val historical = pointerInputChange.historical ?: emptyList()
            val dispatcher = this.dispatcher

            for (hist in historical) {
                // Flipping both sign bits negates x and y of the packed pair, so (3f, -2f) becomes
                // (-3f, 2f).
                val delta = hist.position xor SIGN_BITS
                // Samples whose component along the orientation is zero are skipped, and a
                // FailedSend counts as not sent.
                if (dispatcher.axisValue(dispatcher.orient(delta)) != 0f) {
                    val sent = eventChannel.offer(RangeSummary(delta, hist.uptimeMillis, lock = false)) !is FailedSend
                    internalDrag = sent || internalDrag
                }
            }

            val position = pointerInputChange.position xor SIGN_BITS
            val lock = event.type == 12

            // Type 12 forces the current sample out with lock set, even when its axis value is
            // zero.
            if (dispatcher.axisValue(dispatcher.orient(position)) != 0f || lock) {
                val sent = eventChannel.offer(
                    RangeSummary(position, pointerInputChange.uptimeMillis, lock)
                ) !is FailedSend
                internalDrag = sent || internalDrag
            }
        }

        // With consumeEagerly set, the result is true even if nothing was sent.
        return internalDrag || consumeEagerly
    }

    override fun onPointerEvent(event: PointerEventData, pass: PointerEventType, bounds: Long) {
        val pressType = event.type
        // Only event types 10, 11 and 12 are handled, and any other type returns at once.
        if (pressType != 10 && pressType != 11 && pressType != 12) return

        val changes = event.changes
        val anyConsumed = changes.any { it.isConsumed() }
        // If any change was already consumed, the whole event is ignored.
        if (anyConsumed) {
            return
        }

        // Eager mode dispatches and consumes in the Initial pass whether or not anything was sent.
        if (pass == PointerEventType.Initial && consumeEagerly) {
            dispatchDeltas(event)
            BaseRequestHandler.consumeAll(event)
        }

        // Otherwise consumption waits for the Main pass and happens only when a sample was
        // actually offered.
        if (pass == PointerEventType.Main && !consumeEagerly && dispatchDeltas(event)) {
            BaseRequestHandler.consumeAll(event)
        }
    }

    companion object {
        // 0x8000000080000000: the sign bits of both packed floats.
        private const val SIGN_BITS = -0x7fffffff80000000L

        @JvmStatic
        suspend fun dragTo(tracker: TouchDragTracker, dispatcher: Dispatcher3, initial: RangeSummary) {
            with(tracker) {
                val orientationAxes = velocityTrackers
                val packed = CallbackHolder(0)
                packed.value = initial

                val lock = initial.uptimeMillis
                val position = initial.delta

                // The high 32 bits hold the horizontal float and the low 32 bits the vertical one,
                // each sampled at the event's uptimeMillis.
                orientationAxes.horizontal.addSample(Float.fromBits((position shr 32).toInt()), lock)
                orientationAxes.vertical.addSample(Float.fromBits((position and 0xffffffffL).toInt()), lock)

                // Samples already queued are folded in, so the drag starts from their combined
                // value and the trackers see them too.
                mergePending(eventChannel)?.let { earlierEvent ->
                    val earlierLock = earlierEvent.uptimeMillis
                    val earlierPosition = earlierEvent.delta
                    orientationAxes.horizontal.addSample(Float.fromBits((earlierPosition shr 32).toInt()), earlierLock)
                    orientationAxes.vertical.addSample(
                        Float.fromBits((earlierPosition and 0xffffffffL).toInt()),
                        earlierLock
                    )
                    packed.value = (packed.value as RangeSummary).merge(earlierEvent)
                }

                val ho = CoroutineBlock(tracker, dispatcher, packed, null, 8)
                drag(ho)
                // After drag returns, both tracker velocities are packed into one value for
                // onDragStopped.
                onDragStopped.invoke(
                    FlingVelocity(
                        VelocityPacking.pack(
                            orientationAxes.horizontal.velocity(Float.MAX_VALUE),
                            orientationAxes.vertical.velocity(Float.MAX_VALUE)
                        )
                    )
                )
            }
        }

        // Drains the queued events and folds them into a single one.
        @JvmStatic
        fun mergePending(channel: EventChannel): RangeSummary? {
            val poller = ChannelPoller(channel, 1)
            // The result stays null when nothing is pending, and each later item is merged onto
            // the accumulated one.
            var merged: RangeSummary? = null
            val pending = SequenceIterators.iterate(SequenceProducer(1, null, poller))
            while (pending.hasNext()) {
                var next = pending.next() as RangeSummary
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
