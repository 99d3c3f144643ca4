/*
 * Resolves the stored target in place and drags source to its provided value. From the drag block,
 * it reports source.currentState() to onResult when onResult is set.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun updateValue(
    valueProvider: (TargetValue) -> Float,
    source: DragSource,
    state: MutableState<TargetValue>,
    onResult: ((DragState) -> Unit)?
) {
    state.value = TargetValues.resolve(state.value)
    source.drag(valueProvider(state.value)) {
        onResult?.invoke(source.currentState())
    }
}
