/*
 * Empty DisposableEffectResult whose dispose() does nothing, for effects without cleanup.
 */
package ru.obletro.mad_koin_compose.content

import androidx.compose.runtime.DisposableEffectResult

internal class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {
    }
}
