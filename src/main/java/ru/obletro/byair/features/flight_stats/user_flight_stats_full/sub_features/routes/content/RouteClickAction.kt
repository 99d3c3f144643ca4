/*
 * A no-argument click callback bound to one route row. Each call sends a RouteClicked event
 * carrying the id from that route item's state.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.content

import unnamed.FilterListItem
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.data.UserFlightStatsFullRoutesViewOutEvent as RoutesViewEvent

class RouteClickAction(
    private val onViewEvent: (RoutesViewEvent) -> Unit,
    private val item: FilterListItem.RouteItem,
) : () -> Unit {
    override fun invoke() {
        onViewEvent(RoutesViewEvent.RouteClicked(item.state.id))
    }
}
