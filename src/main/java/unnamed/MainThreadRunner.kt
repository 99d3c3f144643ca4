/*
 * Acts as a one-argument function whose behavior depends on mode. Mode 0 runs the given action on
 * the main thread, and any other mode marks the owner finished.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class MainThreadRunner(
    private val owner: CalendarPresenter,
    private val mode: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val action = arg as () -> Unit
                // Already on the main thread, the action runs at once instead of being posted.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    action()
                } else {
                    // The main-thread Handler is created on first use and cached on the owner, so
                    // later posts reuse it.
                    val h = owner.handler ?: Handler(Looper.getMainLooper()).also { owner.handler = it }
                    h.post { action() }
                }
            }
            else -> {
                arg as Unit
                owner.isFinished = true
            }
        }
    }
}
