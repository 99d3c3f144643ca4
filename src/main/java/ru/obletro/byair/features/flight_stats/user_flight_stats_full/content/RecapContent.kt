package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import androidx.compose.foundation.lazy.LazyListScope
import unnamed.FlightStatsEvent
import unnamed.FlightStatsState

/**
 * The full stats list's rows: one per section of the data state, each drawn by its section's
 * content. The items closure is called from a lambda, as the other lists call theirs: handed over
 * as the item content itself, its composable invoke has no plain Function4 form and fails when drawn.
 */
internal fun LazyListScope.recapContent(
    state: FlightStatsState.DataState,
    onViewEvent: (FlightStatsEvent) -> Unit,
) {
    items(
        count = state.items.size,
        itemContent = { index ->
            UserFlightStatsFullItemContent(
                state.items,
                onViewEvent,
            )(this, index)
        },
    )
}
