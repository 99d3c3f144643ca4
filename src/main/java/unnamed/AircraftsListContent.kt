/*
 * Fills a lazy list with one row per entry of the aircraft view state's items. Each row is wired
 * to the given click callback when Compose runs this object as list content.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.content.IndexedItemMapper
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.content.NullResultFunction
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.content.UserFlightStatsFullAircraftsContentUserFlightStatsFullAircraftsContentLambdaLambdaLambdaInlinedItemsDefaultClosure8x7x6x4

class AircraftsListContent(
    val aircraftsState: UserFlightStatsFullAircraftsViewState,
    val onAircraftClick: Function1<*, *>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val items = aircraftsState.items

        // A null key makes Compose key rows by position. The third argument gives the content type
        // for each index, and the fourth draws the row at each index from the same items list,
        // together with the click callback.
        scope.items(
            items.size,
            null,
            IndexedItemMapper(NullResultFunction, items),
            UserFlightStatsFullAircraftsContentUserFlightStatsFullAircraftsContentLambdaLambdaLambdaInlinedItemsDefaultClosure8x7x6x4(
                items,
                onAircraftClick,
            ),
        )
    }
}
