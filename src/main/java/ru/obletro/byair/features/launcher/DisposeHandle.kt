/*
 * Removes the attach listener from the view when the Compose effect is disposed.
 */
package ru.obletro.byair.features.launcher

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

internal class DisposeHandle(val view: View, val listener: ViewAttachListener) : DisposableEffectResult {
    override fun dispose() { view.removeOnAttachStateChangeListener(listener) }
}
