/*
 * Sealed set of row kinds for an airport tips list: tip cards, filter selectors and fixed spacers.
 */
package unnamed

import androidx.compose.runtime.Stable
import ru.obletro.domain.airport.tips.AirportTipCategory
import unnamed.AppFilterSelectorState as AirportTipsFilterState
import unnamed.TipCardData as AirportTipItemState

@Stable
sealed interface AirportTipsListItem {
    data class Item(val state: AirportTipItemState) : AirportTipsListItem
    /**
     * A null category means the filter row carries no category.
     */
    data class Filter(val state: AirportTipsFilterState, val category: AirportTipCategory?) : AirportTipsListItem
    data class Spacer(val spaceDp: Int) : AirportTipsListItem
}
