/*
 * Wraps an untyped upstream flow so that every collection routes its values through
 * FavoriteAirportsMappedCollector, so collectors receive FavoriteAirportList items instead of raw
 * results.
 */
package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector8

internal class FavoriteAirportsMappedFlow(
    private val unsafeTransform: Flow2<Any?>
) : Flow2<Any?> {

    override suspend fun collect(collector: FlowCollector8<Any?>) {
        unsafeTransform.collect(FavoriteAirportsMappedCollector(collector))
    }
}
