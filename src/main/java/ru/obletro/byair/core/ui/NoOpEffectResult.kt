/*
 * An empty disposal result for effects with nothing to undo.
 */
package ru.obletro.byair.core.ui

import androidx.compose.runtime.DisposableEffectResult

class NoOpEffectResult : DisposableEffectResult {
    override fun dispose() = Unit
}
