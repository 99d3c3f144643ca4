package ru.obletro.byair.features.friends_flights.store.commands

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CallResult
import unnamed.FlowOperators
import unnamed.ItemHolder3

/**
 * Accepts any upstream value and always emits a list downstream, so collectors never see null.
 */
class FriendsFlowMapCollector<T>(
    private val unsafeFlow: FlowCollector<T>,
) : FlowCollector<Any?> {
    /**
     * The value must be a CallResult, or the cast fails; a null holder or null inner value
     * becomes an empty list.
     */
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val transformed =
            (FlowOperators.toItemHolder(value as CallResult<T>, null) as ItemHolder3<T>?)?.value as List<*>?
        // A missing list is passed on as an empty one
        @Suppress("UNCHECKED_CAST")
        unsafeFlow.emit((transformed ?: emptyList<Any?>()) as T)
    }
}
