package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import androidx.compose.foundation.lazy.LazyListScope
import unnamed.FlightStatsEvent
import unnamed.FlightStatsState

/**
 * The full stats list's rows: one per section of the data state, each drawn by its section's
 * content.
 */
internal fun LazyListScope.recapContent(
    state: FlightStatsState.DataState,
    onViewEvent: (FlightStatsEvent) -> Unit,
) {
    items(
        count = state.items.size,
        itemContent = UserFlightStatsFullDataContentContentLambdaLambdaLambdaInlinedItemsDefaultClosure17x16x15x4(
            state.items,
            onViewEvent,
        ),
    )
}
