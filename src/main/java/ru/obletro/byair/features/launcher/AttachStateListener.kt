/*
 * Runs the handler after a view attaches to a window; detaching does nothing.
 */
package ru.obletro.byair.features.launcher

import android.view.View
import unnamed.RecapSwipeHandler

class AttachStateListener(
    private val handler: RecapSwipeHandler
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Posting defers the call through the view's message queue.
        v.post { handler.invoke() }
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
