package unnamed

import kotlin.coroutines.CoroutineContext

@JvmField
val NO_THREAD_ELEMENTS = AttributeKey("NO_THREAD_ELEMENTS", 28)

@JvmField
val countKey = SyncCalendarDispatcher(15)

@JvmField
val restoreKey = SyncCalendarDispatcher(16)

@JvmField
val factoryKey = SyncCalendarDispatcher(17)

/**
 * Restores all [ThreadContextElement] instances in the given context to their
 * [oldState] values.
 */
fun restoreThreadContext(coroutineContext: CoroutineContext, oldState: Any) {
    // NO_THREAD_ELEMENTS is what updateFactory returns for a context with no elements, so there is
    // nothing to restore.
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is SlotTable) {
        // we must restore state of all the elements in the reverse order
        val elements = oldState.slots
        for (i in elements.indices.reversed()) {
            // Slot i pairs with values[i]; the `!!` requires every slot of the table to have been
            // filled.
            elements[i]!!.restoreState(oldState.values[i])
        }
    } else {
        // A lone element's old state was stored without a table; the restoreKey fold finds that
        // element again.
        val element = coroutineContext.fold(null, restoreKey) as ThreadContextElement<Any?>
        element.restoreState(oldState)
    }
}

/**
 * Folds [coroutineContext] with [countKey]; the result is either a count
 * or a single [ThreadContextElement].
 */
fun threadContextSize(coroutineContext: CoroutineContext): Any =
    coroutineContext.fold(0, countKey)!!

/**
 * Updates the thread context elements of [context].
 * [data] may be the result of [threadContextSize]; it is computed when null.
 */
fun updateFactory(context: CoroutineContext, data: Any?): Any? {
    // A caller that already folded with countKey can pass the result in to skip a second fold.
    val count = data ?: threadContextSize(context)
    // 0 -- no thread context elements
    if (count === 0) return NO_THREAD_ELEMENTS
    // use slot table for multiple thread context elements, otherwise use value
    return if (count is Int)
        // An Int here is the element count, so the table is sized to it; the filled table becomes
        // the state restoreThreadContext takes back.
        context.fold(SlotTable(count, context), factoryKey)
    else
        (count as ThreadContextElement<Any?>).updateState(context)
}
