/*
 * Wraps one add or remove of an animator update listener on an AnimationDriver as a no-argument
 * callback. Which constructor was called fixes the mode, since both take the same two values in
 * swapped order.
 */
package unnamed

import android.animation.ValueAnimator

// Mode 0 attaches the listener to the driver, any other mode detaches it.
class AnimatorListenerToggle : LambdaBase, Function0<Any> {
    val mode: Int
    val listener: ValueAnimator.AnimatorUpdateListener
    val owner: AnimationDriver

    constructor(owner: AnimationDriver, listener: ValueAnimator.AnimatorUpdateListener) : super(0) {
        mode = 0
        this.owner = owner
        this.listener = listener
    }

    /**
     * Listener-first argument order is what selects mode 1.
     */
    constructor(listener: ValueAnimator.AnimatorUpdateListener, owner: AnimationDriver) : super(0) {
        mode = 1
        this.listener = listener
        this.owner = owner
    }

    override fun invoke(): Any {
        when (this.mode) {
            0 -> {
                val owner = this.owner
                val active = owner.activeAnimation
                val listener = this.listener
                // The listener is attached to the driver only while an animation is active, but it
                // is added to owner.listeners either way, so it is still on record for later.
                if (active != null) {
                    AnimationDriver.attachListener(owner, listener)
                }
                owner.listeners.add(listener)
                return Unit
            }
            else -> {
                val owner = this.owner
                val active = owner.activeAnimation
                val listeners = owner.listeners
                val listener = this.listener
                if (listener != active) {
                    AnimationDriver.detachListener(owner, listener)
                }
                // Removal happens only when the listener is present in the list.
                if (listeners.contains(listener)) {
                    listeners.remove(listener)
                }
                return Unit
            }
        }
    }
}
