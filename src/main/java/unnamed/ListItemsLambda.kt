/*
 * A single Function1 implementation serves three unrelated call sites, chosen by kind. Two
 * branches register a lazy list of items in the LazyListScope passed as the argument. The third
 * ignores the argument and builds formatted time text. The source and extra fields are untyped and
 * are cast on each call to the types the chosen branch expects, so a mismatch throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import ru.obletro.byair.features.airport_info.sub_features.esim_offers.content.ESimOffersDataStateContentESimOffersDataStateContentLambdaLambdaLambdaInlinedItemsDefaultClosure7x6x5x4
import ru.obletro.byair.features.airport_info.sub_features.esim_offers.content.IndexedItemSelector
import ru.obletro.byair.features.airport_info.sub_features.esim_offers.content.NullResultFunction
import ru.obletro.byair.features.import_flights.quick_scan.content.QuickScanContentQuickScanContentLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure15x14x13x12x4
import ru.obletro.byair.features.import_flights.quick_scan.content.QuickScanItemProvider
import ru.obletro.byair.features.import_flights.quick_scan.content.QuickScanItemTypes
import ru.obletro.common_ui.UiText
import ru.obletro.domain.flights.BaseAircraftDetailsInfo

/** Shared lambda body; [kind] selects which list or formatter it serves. */
public class ListItemsLambda(
    private val kind: Int,
    private val `source`: Any?,
    private val `extra`: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(`p`: Any?): Any? {
    return when (kind) {
      0 -> {
        val dataState = source as ESimOffersState.DataState
        val onItemClick = extra as (Any?) -> Unit
        val scope = p as LazyListScope
        val items = dataState.offers
        // Passing null as the key makes each item keyed by its position, and the item count comes
        // from the size of the offers list.
        scope.items(items.size, null, IndexedItemSelector(NullResultFunction, items), composableLambdaInstance(-632812321, true, ESimOffersDataStateContentESimOffersDataStateContentLambdaLambdaLambdaInlinedItemsDefaultClosure7x6x5x4(items, onItemClick)) as @Composable LazyItemScope.(Int) -> Unit)
        Unit
      }
      // Returns the formatted time of the current state and does not use p.
      1 -> {
        val formatter = source as TimeFormatter
        val currentState = extra as BaseAircraftDetailsInfo.CurrentState
        UiText.Formatted(formatter.formatTime(currentState.time))
      }
      else -> {
        val dataState = source as QuickScanDataState
        val onItemClick = extra as (Any?) -> Unit
        val scope = p as LazyListScope
        val items = dataState.items
        scope.items(items.size, null, QuickScanItemProvider(QuickScanItemTypes, items), composableLambdaInstance(-632812321, true, QuickScanContentQuickScanContentLambdaLambdaLambdaLambdaInlinedItemsDefaultClosure15x14x13x12x4(items, onItemClick)) as @Composable LazyItemScope.(Int) -> Unit)
        Unit
      }
    }
    }
}
