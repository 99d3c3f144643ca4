/*
 * Runs one gesture loop: each pointer event adds its zoom, rotation and pan into running totals
 * until any total passes the threshold. After that, every event with movement is passed to
 * onFrame, and pointers whose he4.Q value is nonzero get a() called. The loop ends when any
 * pointer reports b() or no pointer reports d.
 */
package unnamed

import kotlin.math.abs

internal class ScaleFlingAnimation(
    private val state: grh,
    private val onFrame: DragOffsetLambda
) {
    suspend fun run() {
        // Set once when the threshold is passed; true means rotation stayed under it, and rotation
        // is then reported as 0 for the rest of the gesture.
        var userZoomedOut = false
        var pastTouchSlop = false
        var panVelocity = 0L
        var rotationVelocity = 0.0f
        // Starts at 1 because per-event zoom factors are multiplied in.
        var zoomVelocity = 1.0f
        // One threshold shared by the zoom, rotation and pan checks.
        val minVelocity = state.f().f()

        hyh.b(state, null, 2)

        do {
            val event = mw1.m0(state)
            val pointers = event.a
            // When any pointer reports b(), that event is skipped and the loop ends.
            val inDone = pointers.any { (it as w8e).b() }

            if (!inDone) {
                val zoom = p2h.o(event)
                val rotation = p2h.n(event)
                val pan = p2h.m(event)

                // Totals grow only until the threshold is passed and are never reset afterwards.
                if (!pastTouchSlop) {
                    zoomVelocity *= zoom
                    rotationVelocity += rotation
                    panVelocity = iad.i(panVelocity, pan)
                    val freeformScale = p2h.l(event, false)

                    // Accumulated motion, checked against the threshold
                    val error = abs(1 - zoomVelocity) * freeformScale
                    // Converts degrees to radians and scales them; 10 degrees at freeformScale 50
                    // gives about 8.73, as zoomVelocity 1.1 at scale 100 gives error 10.
                    val rotationError = abs(Math.PI.toFloat() * rotationVelocity * freeformScale / 180f)
                    val panError = iad.e(panVelocity)

                    if (error > minVelocity || rotationError > minVelocity || panError > minVelocity) {
                        userZoomedOut = rotationError < minVelocity
                        pastTouchSlop = true
                    }
                }

                if (pastTouchSlop) {
                    val freeformRot = p2h.k(event, false)
                    val effectiveRot = if (userZoomedOut) 0.0f else rotation
                    // onFrame is skipped when the event has no rotation, zoom 1 and zero pan.
                    if (effectiveRot != 0.0f || zoom != 1.0f || !iad.d(pan, 0L)) {
                        onFrame.invoke(iad(freeformRot), iad(pan), zoom, effectiveRot)
                    }
                    for (i in pointers.indices) {
                        val change = pointers[i] as w8e
                        if (!iad.d(he4.Q(change, false), 0L)) {
                            change.a()
                        }
                    }
                }
            }
        } while (!inDone && pointers.any { (it as w8e).d })
    }
}
