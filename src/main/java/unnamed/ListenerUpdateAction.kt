/*
 * Defers adding or removing an animator listener on a ListenerHost until invoke runs. Which
 * constructor is called, told apart only by argument order, fixes the action.
 */
package unnamed

import android.animation.Animator
import java.util.concurrent.CopyOnWriteArraySet

class ListenerUpdateAction private constructor(
    val mode: Int,
    val listener: Animator.AnimatorListener,
    val owner: ListenerHost,
) : LambdaBase(0), Function0<Unit> {

    /**
     * Passing the owner first selects mode 0. That mode attaches the listener when the host has a
     * current listener, then adds it to the host's set, where a duplicate changes nothing.
     */
    constructor(owner: ListenerHost, listener: Animator.AnimatorListener) : this(
        0,
        listener,
        owner
    )
    /**
     * Passing the listener first selects mode 1. That mode detaches the listener unless it is the
     * host's current listener, then drops it from the set if present.
     */
    constructor(listener: Animator.AnimatorListener, owner: ListenerHost) : this(
        1,
        listener,
        owner
    )
    override fun invoke() {
        when (mode) {
            0 -> {
                val host = owner
                val current = host.currentListener
                val target = listener
                if (current != null) {
                    ListenerHost.attach(host, target)
                }
                host.listeners.add(target)
                return
            }
            else -> {
                val host = owner
                val current = host.currentListener
                val listeners: CopyOnWriteArraySet<Animator.AnimatorListener> = host.listeners
                val target = listener
                if (target != current) {
                    ListenerHost.detach(host, target)
                }
                if (listeners.contains(target)) {
                    listeners.remove(target)
                }
                return
            }
        }
    }

}
