package ru.obletro.common_map.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.withContext
import unnamed.DispatcherProvider

/**
 * Null when the stage is null or belongs to another key, so a result left from an earlier key is
 * never read.
 */
fun <K, V> AsyncStageValue<K, V>?.valueForKey(key: K): V? =
    this?.takeIf { it.key == key }?.value


/**
 * Runs [dispatchBlock] on the provider's dispatcher whenever [key] changes
 * and keeps the result paired with the key it was computed for.
 */
@Composable
fun <K, V> rememberAsyncStage(
    key: K,
    dispatcherProvider: DispatcherProvider,
    dispatchBlock: suspend (key: K) -> V
): AsyncStageValue<K, V>? {
    // The running block calls the latest lambda; only a change of key restarts the work.
    val dispatchBlockUpdatedState = rememberUpdatedState(newValue = dispatchBlock)
    // Null until the first result arrives; after a key change the previous pair stays until the
    // new result replaces it.
    return produceState<AsyncStageValue<K, V>?>(initialValue = null, key) {
        dispatcherProvider.dispatcher().let { dispatcher ->
            val result = withContext(dispatcher) {
                dispatchBlockUpdatedState.value(key)
            }
            value = AsyncStageValue(key, result)
        }
    }.value
}
