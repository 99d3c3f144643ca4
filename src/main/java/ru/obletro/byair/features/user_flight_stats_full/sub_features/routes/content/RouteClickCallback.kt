/*
 * Turns a click on one route row into a RouteClicked event carrying that route's state id, and
 * hands it to onEvent.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.routes.content

import kotlin.Unit

import unnamed.ListItem
import unnamed.RouteEvent

/**
 * Интент на клик по маршруту.
 */
class RouteClickCallback(
    private val onEvent: (RouteEvent) -> Unit,
    private val route: ListItem.Route,
) : () -> Unit {

    override fun invoke() {
        RouteEvent.RouteClicked(route.state.id)
            .let(onEvent)
    }
}
