/*
 * Cancels the given coroutine scope, and every coroutine launched in it, when Compose disposes the
 * effect that returned this handle.
 */
package ru.obletro.byair.features.my_flights_tab

import androidx.compose.runtime.DisposableEffectResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopeCancelingEffect(private val coroutineScope: CoroutineScope) :
    DisposableEffectResult {
    override fun dispose() {
        coroutineScope.cancel()
    }
}
