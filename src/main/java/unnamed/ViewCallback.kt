/*
 * Callback whose invoke branches on kind. Kind 0 reads a Boolean from the view and kind 1 builds a
 * LocaleState from the configuration's locales. Kind 2 acts on a stored motion event, and any
 * other kind calls AndroidComposeView.f and returns null.
 */
package unnamed

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView

class ViewCallback(view: AndroidComposeView, kind: Int) : Function0<Any?> {
    val kind: Int = kind
    val view: AndroidComposeView = view

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val value: Boolean = view.q.value as Boolean
                return value
            }
            1 -> {
                var locales: LocaleListWrapper = LocaleListWrapper.wrap(view.configuration.locales)
                // An empty locale list is replaced by the default list before the list is copied.
                if (locales.isEmpty()) locales = LocaleListWrapper.getDefault()
                val size: Int = locales.size()
                val list = ArrayList<Locale2>(size)
                for (i in 0 until size) {
                    list.add(Locale2(locales.get(i)!!))
                }
                return LocaleState(list)
            }
            2 -> {
                val b = view
                val motion: MotionEvent? = b.h1
                if (motion != null) {
                    val actionMasked: Int = motion.actionMasked
                    // Only masked actions 7 and 9, ACTION_HOVER_MOVE and ACTION_HOVER_ENTER,
                    // record the current uptime into i1 and post n1.
                    if (actionMasked == 7 || actionMasked == 9) {
                        b.i1 = SystemClock.uptimeMillis()
                        b.post(b.n1)
                    }
                }
                return Unit
            }
            else -> {
                AndroidComposeView.f(view)
                return null
            }
        }
    }
}
