/*
 * Draws one row of the aircraft statistics list by index, choosing the composable from the row's
 * ScreenItem type. Clicks and filter toggles become ViewEvent values sent through onViewEvent. The
 * rows and the callback are captured when the object is built.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.aircrafts.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.obletro.byair.features.flight_stats.user_flight_stats_full.common.ui.UserFlightStatsFullAircraftContent
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.theme.impl.LocalDimens

import unnamed.FilterItemState
import unnamed.ScreenItem
import unnamed.ViewEvent
import unnamed.renderSpacer
import unnamed.toFilter

/**
 * Serves as the item content of a lazy list; it holds the rows and the event callback it forwards
 * to.
 */
internal class UserFlightStatsFullAircraftsContentUserFlightStatsFullAircraftsContentLambdaLambdaLambdaInlinedItemsDefaultClosure8x7x6x4(
    private val items: List<ScreenItem>,
    private val onViewEvent: (ViewEvent) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    /**
     * A filter change sends selected as true only when the changed item is a SelectedFilterOption.
     * For example, toggling an option on sends FilterChanged with selected = true.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws. Aircraft and header rows apply padding before filling the
        // width, so their content is the full width minus the horizontal padding on each side. The
        // years filter row takes that padding as innerPaddings instead, and spacer rows get no
        // padding.
        when (val item = items[index]) {
            is ScreenItem.AircraftItem -> UserFlightStatsFullAircraftContent(
                state = item.state,
                onClick = { onViewEvent(ViewEvent.AircraftClicked(item.state.id)) },
                modifier = Modifier
                    .padding(horizontal = LocalDimens.current.horizontalPadding)
                    .fillMaxWidth()
            )
            is ScreenItem.HeaderItem -> HeaderContent(
                item,
                modifier = Modifier
                    .padding(horizontal = LocalDimens.current.horizontalPadding)
                    .fillMaxWidth()
            )
            is ScreenItem.YearsItem -> AppFiltersList(
                state = item.state,
                onItemChanged = {
                    onViewEvent(
                        ViewEvent.FilterChanged(
                            filter = it.toFilter(),
                            selected = it is FilterItemState.SelectedFilterOption
                        )
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                innerPaddings = LocalDimens.current.horizontalPadding
            )
            is ScreenItem.SpacerItem -> renderSpacer(
                item.spaceDp,
                Modifier
            )
        }
    }
}
