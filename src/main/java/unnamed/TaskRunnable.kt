/*
 * Runnable that dispatches on kind: 0 passes target to AnimationHandler.a, 1 invokes it as
 * Invokable, and any other value invokes it as DeferredAction.
 */
package unnamed

import androidx.dynamicanimation.animation.AnimationHandler

class TaskRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> AnimationHandler.a(target as AnimationHandler)
            1 -> (target as Invokable).invoke()
            else -> (target as DeferredAction).invoke()
        }
    }
}
