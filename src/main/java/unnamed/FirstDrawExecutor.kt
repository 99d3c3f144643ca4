/*
 * Defers an action until the activity's decor view next draws. execute stores the action and then
 * either forces a redraw through the registered draw listener, or posts a task for the next
 * animation frame if no listener is registered. onDraw runs and clears the action. When the fully
 * drawn reporter's b() returns true, or when ten seconds pass with nothing pending, onDraw marks
 * itself unregistered and posts itself, and run removes the listener.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver

import androidx.activity.ComponentActivity

// Runs a pending action on the next draw; stops listening once drawing is reported complete or the deadline passes.
class FirstDrawExecutor(
    val activity: ComponentActivity
) : ViewTreeObserver.OnDrawListener, Runnable, ActivityDrawExecutor {
    var pendingAction: Runnable? = null
    var registered = false
    val earliest = SystemClock.uptimeMillis() + 10000

    fun registerOn(decorView: View) {
        if (registered) return

        registered = true
        decorView.viewTreeObserver.addOnDrawListener(this)
    }

    override fun execute(action: Runnable) {
        pendingAction = action
        val decorView = activity.window.decorView
        if (registered) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate()
            } else {
                decorView.postInvalidate()
            }
        } else {
            decorView.postOnAnimation(IndexedTask(this, 16))
        }
    }

    override fun onDraw() {
        val pending = pendingAction
        if (pending != null) {
            pending.run()
            pendingAction = null
            if (activity.getFullyDrawnReporter().b()) {
                registered = false
                // The removal is posted rather than done inside onDraw, since a draw listener
                // cannot be removed while draws are being dispatched.
                activity.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > earliest) {
            registered = false
            activity.window.decorView.post(this)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
