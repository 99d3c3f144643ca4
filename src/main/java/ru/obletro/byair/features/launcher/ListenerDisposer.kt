/*
 * Compose effect cleanup that removes the attach-state listener from its view when the effect is
 * disposed.
 */
package ru.obletro.byair.features.launcher

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

class ListenerDisposer(
    private val view: View,
    private val listener: AttachStateListener
) : DisposableEffectResult {

    override fun dispose() {
        view.removeOnAttachStateChangeListener(listener)
    }
}
