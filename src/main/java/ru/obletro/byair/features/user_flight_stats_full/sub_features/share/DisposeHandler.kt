/*
 * Adapts a ScreenEffectHandle to Compose's DisposableEffect so the handle is released when the
 * effect is disposed.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share

import androidx.compose.runtime.DisposableEffectResult
import unnamed.ScreenEffectHandle

class DisposeHandler(
    private val handle: ScreenEffectHandle,
) : DisposableEffectResult {
    override fun dispose() {
        handle.release()
    }
}
