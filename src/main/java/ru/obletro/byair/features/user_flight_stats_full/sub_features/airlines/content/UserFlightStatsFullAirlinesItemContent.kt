/*
 * Draws one row of the airlines list by choosing a composable for the item at a given index. It
 * holds the item list and the action callback, and the screen calls invoke with the row's
 * LazyItemScope and index. Filter picks go out to onAction through FilterChangeAdapter, and
 * airline taps go out through AirlineClickAction.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.obletro.byair.features.user_flight_stats_full.common.ui.UserFlightStatsFullAirlineContent
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.theme.impl.LocalDimens

import unnamed.AirlinesListItem
import unnamed.UserFlightStatsFullAirlinesViewOutEvent as AirlinesAction
import unnamed.ListHeaderText

class UserFlightStatsFullAirlinesItemContent(
    private val items: List<AirlinesListItem>,
    private val onAction: (AirlinesAction) -> Unit,
) {

    /**
     * scope is not read. index must point inside items, or items[index] throws
     * IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (val item = items[index]) {
            is AirlinesListItem.ListHeader -> {
                ListHeaderText(
                    text = item.text,
                    modifier = Modifier,
                )
            }

            is AirlinesListItem.Header -> {
                HeaderContent(
                    header = item,
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.current.gap)
                        .fillMaxWidth()
                )
            }

            is AirlinesListItem.Filters -> {
                // Keying remember on onAction keeps the same adapter instance across
                // recompositions until the callback itself changes.
                AppFiltersList(
                    items = item.filters,
                    onSelect = remember(onAction) { FilterChangeAdapter(onAction) },
                    modifier = Modifier.fillMaxWidth(),
                    padding = LocalDimens.current.gap,
                )
            }

            is AirlinesListItem.Airline -> {
                // The key includes item, so a different airline at this index builds a new action,
                // and the id it reports follows item.state.id.
                UserFlightStatsFullAirlineContent(
                    state = item.state,
                    onClick = remember(onAction, item) { AirlineClickAction(onAction, item) },
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.current.gap)
                        .fillMaxWidth(),
                )
            }
        }
    }
}
