/*
 * Draws one entry of the My Flights lazy list, choosing the composable by the entry's subtype. Tap
 * handlers are small callback objects that hold onIntentState and read its current handler only
 * when invoked, so remembering them keeps one instance across recompositions without dispatching
 * to a stale handler. The empty-state card and connection cards receive the plain onIntent
 * instead. highlightedIds decides which flight and connection cards render as highlighted, matched
 * against each item's id.
 */
package ru.obletro.byair.features.my_flights_tab.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.byair.core.ui.FlightStatsRecapBanner
import ru.obletro.byair.core.ui.flight.MyFlightsFlightCard
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.myFlightsTabAppFiltersListTheme
import ru.obletro.uikit.theme.impl.getLocalDimens

import unnamed.MyFlightsIntent
import unnamed.MyFlightsItem

/**
 * Item content of the `items(...)` block of the My Flights list: renders the
 * entry at the given index according to its type.
 */
internal class MyFlightsTabListItemContent(
    private val items: List<MyFlightsItem>,
    private val onIntent: (MyFlightsIntent) -> Unit,
    private val highlightedIds: Set<String>,
    private val onIntentState: State<(MyFlightsIntent) -> Unit>,
) {

    /**
     * The LazyItemScope is passed in because fillParentMaxHeight and animateItem exist only in
     * that scope; index must lie within items, or the lookup throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Most branches apply the shared horizontal padding from local dimens and fill the width;
        // a spacer only sets a height in dp taken from its item.
        when (val item = items[index]) {
            is MyFlightsItem.SpacerItem -> Spacer(
                modifier = Modifier.height(item.height.dp),
            )

            is MyFlightsItem.FiltersItem -> {
                // Only a horizontal inset applies here; vertical padding is zero.
                val modifier = Modifier.padding(
                    horizontal = getLocalDimens().horizontalPadding,
                    vertical = 0.dp,
                )
                val theme = myFlightsTabAppFiltersListTheme()
                // The unkeyed remember keeps one callback for this slot, which still reaches the
                // latest handler through the State.
                val onItemClick = remember { StatusFilterCallback(onIntentState) }
                // The arguments before renderer are positional; the renderer passes each chip's
                // five values to a FilterChipText built for this item, so the counts follow the
                // current FiltersItem.
                AppFiltersList(
                    item.filtersState,
                    onItemClick,
                    modifier,
                    0.dp,
                    theme,
                    renderer = { selected, color, text, chipTheme, status -> FilterChipText(item)(selected, color, text, chipTheme, status) },
                )
            }

            // Error card stretched to the full height of the list's viewport.
            is MyFlightsItem.InfoItem -> Box(
                modifier = with(scope) { Modifier.fillParentMaxHeight(1f) },
                contentAlignment = Alignment.TopStart,
            ) {
                // align(Center) overrides the box's TopStart alignment, centering the error in the
                // full-height box; a retry tap becomes a Retry intent.
                AppError(
                    state = item.error,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(),
                    onClick = remember { RetryClick(onIntentState) },
                )
            }

            is MyFlightsItem.DateHeaderItem -> DateHeader(
                item = item,
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().horizontalPadding, vertical = 0.dp)
                    .fillMaxWidth(),
            )

            is MyFlightsItem.CompactItem -> FlightStatsRecapBanner(
                state = item.stats,
                onClick = remember { RecapBannerClick(onIntentState) },
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().horizontalPadding, vertical = 0.dp)
                    .fillMaxWidth(),
            )

            is MyFlightsItem.EmptyContent -> MyFlightsTabNoFlightsCard(
                state = item.content,
                onViewEvent = onIntent,
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().horizontalPadding, vertical = 0.dp)
                    .fillMaxWidth(),
            )

            // Flight cards animate in and out of the list via animateItem.
            is MyFlightsItem.FlightItem -> Box(
                modifier = with(scope) { Modifier.animateItem() },
                contentAlignment = Alignment.TopStart,
            ) {
                // Keyed on item, so a changed item rebuilds every card callback and none keeps
                // sending intents with the old item.
                val onDetailClick = remember(item) { FlightCardDetailClick(item, onIntentState) }
                val onQuinaryClick = remember(item) { FlightQuinaryActionClick(item, onIntentState) }
                val onSenaryClick = remember(item) { FlightSenaryActionClick(item, onIntentState) }
                val onSeptenaryClick = remember(item) { FlightSeptenaryActionClick(item, onIntentState) }
                val onCardClick = remember(item) { FlightCardClick(item, onIntentState) }
                val onQuaternaryClick = remember(item) { FlightQuaternaryActionClick(item, onIntentState) }
                val onPrimaryClick = remember(item) { FlightPrimaryActionClick(item, onIntentState) }
                val onSecondaryClick = remember(item) { FlightSecondaryActionClick(item, onIntentState) }
                val onTertiaryClick = remember(item) { FlightTertiaryActionClick(item, onIntentState) }
                // The arguments are positional, so reordering these callbacks would change which
                // card action triggers which intent; the padding value and the highlight flag come
                // after them.
                MyFlightsFlightCard(
                    item.displayState,
                    onDetailClick,
                    onQuinaryClick,
                    onSenaryClick,
                    onSeptenaryClick,
                    onCardClick,
                    onSecondaryClick,
                    onTertiaryClick,
                    onQuaternaryClick,
                    onPrimaryClick,
                    getLocalDimens().horizontalPadding,
                    highlightedIds.contains(item.id),
                    Modifier.fillMaxWidth(),
                )
            }

            is MyFlightsItem.ConnectionItem -> ConnectionItemCard(
                connection = item,
                onIntent = onIntent,
                isHighlighted = highlightedIds.contains(item.id),
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().horizontalPadding, vertical = 0.dp)
                    .fillMaxWidth(),
            )
        }
    }
}
