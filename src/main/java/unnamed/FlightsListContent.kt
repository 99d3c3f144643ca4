/*
 * Supplies lazy-list content with one row per flight in the given state. Each row gets the flights
 * list, the click callback and the shared expanded State.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import ru.obletro.byair.features.flights_tab.content.FlightsContentFlightsContentLambdaLambdaInlinedItemsDefaultClosure13x12x4
import ru.obletro.byair.features.flights_tab.content.ItemMapperLambda
import ru.obletro.byair.features.flights_tab.content.NullReturningLambda

class FlightsListContent(
    val flightsState: FlightsContentState,
    val onItemClick: Function1<*, *>,
    val expandedState: State<*>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val items = flightsState.flights

        // A null key keys rows by position. The third argument gives each index's content type,
        // and the fourth renders the row for that index.
        scope.items(
            items.size,
            null,
            ItemMapperLambda(NullReturningLambda, items),
            FlightsContentFlightsContentLambdaLambdaInlinedItemsDefaultClosure13x12x4(
                items,
                onItemClick,
                expandedState,
            ),
        )
    }
}
