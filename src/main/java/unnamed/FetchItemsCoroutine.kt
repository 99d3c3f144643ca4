/*
 * On Dispatchers.Default, scans indices offset until limit (an end index, not a count), adds items
 * passing transform to filter, then gives filter to state.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchItemsCoroutine(state: ValueSetter, list: List<Any?>, offset: Int, limit: Int, filter: ImageList, transform: (Any?) -> Boolean) = withContext(Dispatchers.Default) {
    for (index in offset until limit) {
        val item = list[index]
        if (transform(item)) {
            filter.addItem(item)
        }
    }
    filter
}.let { state.setValue(it) }
