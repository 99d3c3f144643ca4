/*
 * Tears down the annotation manager held in the shared state, if one was created, when the effect
 * is disposed.
 */
package ru.obletro.common_map.flight_map

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import unnamed.AnnotationManagerHolder

class AnnotationDisposableEffect(
    private val managerState: MutableState<AnnotationManagerHolder?>
) : DisposableEffectResult {
    override fun dispose() {
        managerState.value?.onDestroy()
    }
}
