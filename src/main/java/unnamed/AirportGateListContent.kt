/*
 * Turns the gates of a SearchAirportGateState into lazy list rows: invoking it on a LazyListScope
 * adds one item per gate, typed by index through that same list and drawn by
 * SearchAirportGateItemContent with the click callback.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.content.SearchAirportGateContentKtDefaultContentType
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.content.SearchAirportGateContentKtItemContentType
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.content.SearchAirportGateItemContent

/**
 * Usable wherever a LazyListScope receiver lambda is expected.
 */
class AirportGateListContent(
    val state: SearchAirportGateState,
    val onItemClick: (AirportGateItem) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Read once so the item count, the content type lookup and the row content all index the
        // same list.
        val items = state.gates
        // No item keys; the content type is resolved per index from the list.
        scope.items(
            items.size,
            null,
            SearchAirportGateContentKtItemContentType(SearchAirportGateContentKtDefaultContentType, items),
            composableLambdaInstance(
                -632812321,
                true,
                SearchAirportGateItemContent(
                    items,
                    onItemClick
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
