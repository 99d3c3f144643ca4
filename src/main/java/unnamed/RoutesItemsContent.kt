/*
 * Fills a LazyListScope with one item per entry of owner.routes, drawing each one through
 * UserFlightStatsFullRoutesItemContent with the event callback.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.content.IndexedItemMapper
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.content.NullResultLambda
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.content.UserFlightStatsFullRoutesItemContent
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.data.UserFlightStatsFullRoutesViewOutEvent

class RoutesItemsContent(
    val owner: RoutesState,
    val content: (UserFlightStatsFullRoutesViewOutEvent) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Read once per call, so the item count, the type mapper and every item's content all work
        // on the same list.
        val list = owner.routes
        val listSize = list.size
        // A null key makes items keyed by position, and the third argument, built from the list,
        // fills the content-type slot.
        scope.items(
            listSize,
            null,  // key
            IndexedItemMapper(NullResultLambda, list),
            { index: Int ->
                UserFlightStatsFullRoutesItemContent(list, content)(this, index)
            }
        )
    }
}
