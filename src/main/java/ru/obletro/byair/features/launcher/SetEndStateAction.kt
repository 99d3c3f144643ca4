/*
 * Waits 200 ms, then moves the shared anchor state to End, which readers of that state observe.
 */
package ru.obletro.byair.features.launcher

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.AnchorPoint

class SetEndStateAction(
    private val state: MutableState<AnchorPoint>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this delay, the state is not updated.
        delay(200L)
        state.value = AnchorPoint.End
    }
}
