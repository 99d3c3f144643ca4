/*
 * Renders one row of the search list. The index supplied by the lazy list picks an item from the
 * list fixed at construction, and that item's subtype decides which composable draws it. The
 * Search, Airport, Airline, AircraftTailNumber and AircraftModel rows get the shared onViewEvent
 * callback. The banner, divider, spacer and loader rows send no events.
 */
package ru.obletro.byair.features.search_flight_part.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.banners.AppPrimaryInfoBanner
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.loader.AppLoader
import ru.obletro.uikit.components.loader.mediumAppLoaderTheme
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import unnamed.SearchFlightPartItem
import unnamed.SearchFlightPartViewEvent
import unnamed.themeAccentColor

/**
 * Lazy list item content: renders the item at the given index with a composable matching its type.
 */
class SearchFlightPartItemContent(
    private val items: List<SearchFlightPartItem>,
    private val onViewEvent: (SearchFlightPartViewEvent) -> Unit
) {

    /**
     * The index must lie within items, or the list lookup throws; one instance serves every index
     * of the same list.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The branch follows the item's runtime type. For example, an index holding a Divider
        // draws a 0.5 dp accent line that starts at horizontalPadding and runs to the right edge.
        // A Spacer inserts a fixed 20 dp gap.
        when (val item = items[index]) {
            is SearchFlightPartItem.Search -> {
                // Padding is applied before fillMaxWidth, so the input fills only the width left
                // after horizontalPadding on each side, not the whole row.
                val tabModifier = Modifier
                    .padding(horizontal = localDimens.horizontalPadding)
                    .fillMaxWidth()
                Input(
                    item,
                    onViewEvent,
                    tabModifier
                )
            }

            is SearchFlightPartItem.InfoWarning -> AppPrimaryInfoBanner(
                banner = item.state,
                onClick = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = localDimens.horizontalPadding)
            )

            is SearchFlightPartItem.Divider -> AppDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = localDimens.horizontalPadding),
                color = themeAccentColor(),
                thickness = 0.5.dp
            )

            is SearchFlightPartItem.Spacer -> Spacer(
                Modifier.height(20.dp)
            )

            is SearchFlightPartItem.Airport -> {
                // Airport, airline, tail number and model rows all take the full width with no
                // horizontal padding of their own, and they report events through onViewEvent.
                Airport(
                    item,
                    onViewEvent,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            is SearchFlightPartItem.Airline -> {
                Airline(
                    item,
                    onViewEvent,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            is SearchFlightPartItem.AircraftTailNumber -> {
                AircraftTailNumber(
                    item,
                    onViewEvent,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            is SearchFlightPartItem.AircraftModel -> {
                AircraftModel(
                    item,
                    onViewEvent,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            is SearchFlightPartItem.Placeholder -> Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Shows a medium loader in the accent primary colour, centered in a full-width
                // Box; this row reacts to nothing.
                AppLoader(
                    modifier = Modifier.align(Alignment.Center),
                    theme = mediumAppLoaderTheme(color = localColors.accent.primary)
                )
            }
        }
    }
}
