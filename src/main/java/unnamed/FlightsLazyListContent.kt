/*
 * Fills a lazy list with one row per flight item of the tab's data state. IndexedItemMapper
 * derives each row's key from a FlightKeyProvider and the items. IndexedItemSelector picks the
 * content type with an empty callback. MyFlightsTabListItemContent draws each row from the click
 * callback, the expanded set and the list state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.obletro.byair.features.my_flights_tab.MyFlightsTabState
import ru.obletro.byair.features.my_flights_tab.content.EmptyCallback
import ru.obletro.byair.features.my_flights_tab.content.IndexedItemMapper
import ru.obletro.byair.features.my_flights_tab.content.IndexedItemSelector
import ru.obletro.byair.features.my_flights_tab.content.MyFlightsTabListItemContent

class FlightsLazyListContent(
    val state: MyFlightsTabState.Data,
    val onFlightClick: (MyFlightsItem) -> Unit,
    val expanded: Set<String>,
    val listState: State<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Count, keys, content types and row content all receive this same list, so row indexes
        // line up across them.
        val items: List<MyFlightsItem> = state.items
        val keyProvider = FlightKeyProvider()
        // For example, three items give indexes 0 to 2, and each index is resolved against the
        // same list.
        scope.items(
            count = items.size,
            key = IndexedItemMapper(keyProvider, items),
            contentType = IndexedItemSelector(EmptyCallback.instance, items),
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                MyFlightsTabListItemContent(
                    items,
                    onFlightClick,
                    expanded,
                    listState
                )
            ) as (@Composable LazyItemScope.(Int) -> Unit)
        )
    }
}
