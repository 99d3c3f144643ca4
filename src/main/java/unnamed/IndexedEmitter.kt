package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.yield

class IndexedEmitter(
    private val collector: ContentObserverSource,
    private val index: Int
) : FlowCollector8 {
    override suspend fun emit(value: Any?) {
        // Wraps the value with this emitter's index so the shared collector can tell the sources
        // apart.
        collector.emitValue(IndexedValue(index, value))
        // Lets the other collectors run before the next value.
        yield()
    }
}
