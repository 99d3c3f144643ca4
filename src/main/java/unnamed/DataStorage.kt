package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * One stored value: read as a flow, written, updated from its current value, cleared.
 */
interface DataStorage<T> {

    val asFlow: Flow<StorageValue<T>>

    suspend fun set(newValue: T)

    /**
     * True only when a value was written, which tells a saved value from the default.
     */
    suspend fun isSet(): Boolean

    suspend fun update(updateAction: suspend (T) -> T)

    suspend fun clear()
}

/**
 * The current value (the default while nothing is stored), or null if the flow ends first.
 */
suspend fun <T> DataStorage<T>.loadNotNull(): T? = asFlow.firstOrNull()?.value

suspend fun <T> DataStorage<T>.firstValue(): T? = loadNotNull()
