package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll

/**
 * Передает все элементы источника в коллектор
 */
suspend fun <T : Any> FlowCollector<T>.emitFromSource(source: ActionStore<T, *, *, *, *>) {
    // Emits items in source order and suspends on each emit, so a slow collector delays the next
    // item.
    emitAll(source.items.asFlow())
}
