package unnamed

import kotlinx.coroutines.flow.first

/** The value that the storage holds now, or null when none was set. */
suspend fun <T> DataStorage<T>.awaitFirstValue(): T? {
    val stored = asFlow.first()
    return if (stored.isSet) stored.value else null
}
