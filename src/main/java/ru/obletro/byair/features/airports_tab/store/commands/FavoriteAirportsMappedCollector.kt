/*
 * Maps each upstream CallResult to a FavoriteAirportList and forwards it to the wrapped collector,
 * one emission per upstream value.
 */
package ru.obletro.byair.features.airports_tab.store.commands

import unnamed.CallResult
import unnamed.FavoriteAirportList
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FlowOperators

internal class FavoriteAirportsMappedCollector(
    private val unsafeFlow: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a CallResult fails the cast with ClassCastException; an empty list
        // is passed as the fallback.
        val valueOrDefault =
            FlowOperators.valueOrDefault(value as CallResult, emptyList<Any?>())
        unsafeFlow.emit(FavoriteAirportList(valueOrDefault))
    }
}
