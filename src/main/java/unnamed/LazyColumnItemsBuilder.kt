/*
 * Adds one lazy item for each element of the state's item list. The variant sets which state type
 * source is read as, and which content-type and item-content helpers get that list and the content
 * callback. Both branches pass the same composable key, so only the helpers and the list differ.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.content.FilterFlightArlineContentFilterFlightArlineContentLambdaLambdaLambdaInlinedItemsDefaultClosure6x5x4x4
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.content.FilterFlightArlineDefaultContentType
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.content.IndexedItemLambda
import ru.obletro.byair.features.import_flights.main.content.ImportFlightsMainItemContent
import ru.obletro.byair.features.import_flights.main.content.ImportFlightsMainDefaultContentType
import ru.obletro.byair.features.import_flights.main.content.IndexedItemMapper

// Fills a LazyColumn with the airline filter items (variant 0) or the flights import items (any other variant)
class LazyColumnItemsBuilder(
    private val source: ViewState,
    private val content: (Any) -> Unit,
    private val variant: Int
) : Function1<LazyListScope, Unit> {

    /**
     * The variant must match the source: 0 needs a FilterFlightArlineState and any other value
     * needs an ImportFlightsMainState, otherwise the cast throws ClassCastException.
     */
    override fun invoke(scope: LazyListScope) {
        when (variant) {
            0 -> {
                val items = (source as FilterFlightArlineState).items
                // With key = null, items are keyed by position, so item state follows the index
                // rather than the element when the list changes. The count is the list size, so
                // every index given to the helpers is in bounds.
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = IndexedItemLambda(FilterFlightArlineDefaultContentType, items),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        FilterFlightArlineContentFilterFlightArlineContentLambdaLambdaLambdaInlinedItemsDefaultClosure6x5x4x4(
                            items,
                            content
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }

            else -> {
                // This is the same setup for the import list; an empty list adds no items.
                val items = (source as ImportFlightsMainState).items
                scope.items(
                    count = items.size,
                    key = null,
                    contentType = IndexedItemMapper(ImportFlightsMainDefaultContentType, items),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ImportFlightsMainItemContent(
                            items,
                            content
                        )
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}
