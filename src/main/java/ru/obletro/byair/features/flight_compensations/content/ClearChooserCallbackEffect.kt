package ru.obletro.byair.features.flight_compensations.content

import androidx.compose.runtime.DisposableEffectResult
import unnamed.ChooserCallbackHolder

/**
 * Returned from DisposableEffect so disposal can answer any callback the WebView still waits on.
 */
internal class ClearChooserCallbackEffect(
    private val holder: ChooserCallbackHolder,
) : DisposableEffectResult {
    override fun dispose() {
        // A callback still pending when the screen leaves composition is answered as cancelled.
        holder.callback?.onReceiveValue(null)
        // Cleared so a later results event finds nothing to answer.
        holder.callback = null
    }
}
