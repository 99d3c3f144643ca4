/*
 * A dispose hook that calls the current callback held in the state with false.
 */
package ru.obletro.byair.features.share_flight.content

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

class ShareFlightMapDisposableEffect(
    private val callback: State<(Boolean) -> Unit>
) : DisposableEffectResult {
    override fun dispose() {
        callback.value.invoke(false)
    }
}
