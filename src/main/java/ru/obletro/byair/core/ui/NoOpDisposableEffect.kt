/*
 * Disposal result that does nothing, for effects needing no cleanup.
 */
package ru.obletro.byair.core.ui

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposableEffect : DisposableEffectResult {
    override fun dispose() {
    }
}
