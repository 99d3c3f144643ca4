/*
 * Disables and unregisters an OnBackPressedCallback when its Compose effect is disposed, so back
 * presses stop reaching it.
 */
package ru.obletro.byair.features.sync_calendar.sub_features.import_calendar

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

internal class BackCallbackDisposer(
    private val callback: OnBackPressedCallback,
) : DisposableEffectResult {
    override fun dispose() {
        callback.isEnabled = false
        callback.remove()
    }
}
