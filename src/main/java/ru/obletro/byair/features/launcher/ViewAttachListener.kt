/*
 * Posts the updater to the view's queue on each attach; detaching does nothing.
 */
package ru.obletro.byair.features.launcher

import android.view.View

internal class ViewAttachListener(val updater: () -> Unit) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        view.post(updater)
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
