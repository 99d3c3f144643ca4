/*
 * Converts a tapped filter into an AircraftFilterSelected event. The filter is mapped with
 * mapFilterItem and counts as selected only when it is the AircraftFilterSelected variant.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.routes.content

import kotlin.Unit

import unnamed.RouteEvent
import unnamed.FilterItem
import unnamed.mapFilterItem

/**
 * Интент на нажатие на фильтр.
 */
class RouteFilterCallback(
    private val onEvent: (RouteEvent) -> Unit,
) : (Any?) -> Unit {

    override fun invoke(filter: Any?) {
        // Any value that is not a FilterItem makes this cast throw ClassCastException.
        val filterItem = filter as FilterItem
        val yearsItem = mapFilterItem(filterItem)
        val isFilterSelected = filterItem is FilterItem.AircraftFilterSelected
        RouteEvent.AircraftFilterSelected(
            yearsItem = yearsItem,
            isFilterSelected = isFilterSelected
        ).let(onEvent)
    }
}
