/*
 * Applies one camera animator's progress to its owning controller, packaged as a no-argument
 * callback. The constructor that is used decides the behaviour. Kind 0 attaches a listener bound
 * to the owner to the animator. Kind 1 pushes the animator's current value into the owner's camera
 * state on each call, and does nothing once the animator is canceled or ended.
 */
package unnamed

import android.os.Trace
import com.mapbox.common.MapboxTracing
import com.mapbox.maps.ScreenCoordinate
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda as LambdaBase

class CameraCommitAction private constructor(
    val animator: CameraAnimator,
    val owner: CameraAnimationsController,
    val kind: Int
) : LambdaBase(0), Function0<Any?> {

    /**
     * The two secondary constructors take the same parameter types in opposite order, and that
     * order alone selects kind 1 here or kind 0 below.
     */
    constructor(owner: CameraAnimationsController, animator: CameraAnimator) : this(animator, owner, 1)

    constructor(animator: CameraAnimator, owner: CameraAnimationsController) : this(animator, owner, 0)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                animator.addInternalListener(CameraAnimatorListener(owner))
                Unit
            }
            else -> {
                if (!animator.isCanceled && !animator.isEnded) {
                    owner.runningAnimators.add(animator)
                    // Anchor animators only move the anchor and skip commitChanges; every other
                    // type writes into the shared options builder and then commits.
                    if (animator.type() == CameraAnimatorType.ANCHOR) {
                        val animatedValue = animator.animatedValue as ScreenCoordinate
                        owner.setAnchor(animatedValue)
                    } else {
                        BitmapUtils.applyAnimatedValue(animator, animator.animatedValue, owner.cameraOptionsBuilder)

                        if (MapboxTracing.platformTracingEnabled) {
                            val traceNestedEvent: String =
                                "maps-sdk: CameraAnimations#commitChanges#" + animator.type().name
                            Trace.beginSection("mbx: $traceNestedEvent")
                            // The finally block closes the trace section even if commitChanges
                            // throws, so begin and end calls stay paired.
                            try {
                                owner.commitChanges()
                            } finally {
                                Trace.endSection()
                            }
                        } else {
                            owner.commitChanges()
                        }
                    }
                }
                Unit
            }
        }
    }
}
