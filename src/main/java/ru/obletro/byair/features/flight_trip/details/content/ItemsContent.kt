/*
 * Renders one row of a lazy list of layover items, choosing a composable by item kind and routing
 * user actions to a single event callback. The list and the callback are fixed at construction.
 * The invoke operator is called with a lazy item scope and an index, reads that item and draws it.
 * Clicks on common layovers and flight cards, and the launch of a loading row, become
 * FlightTripDetailsEvent values. Header, locked layover and separator rows receive the callback
 * itself and emit their own events.
 */
package ru.obletro.byair.features.flight_trip.details.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.byair.features.flight_trip.ui.TripOverviewFlightCard
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalTypography

import unnamed.FlightTripDetailsEvent
import unnamed.LayoverListItem
import unnamed.LayoverListItem.CommonLayoverInfo
import unnamed.LayoverListItem.FlightWithConnection
import unnamed.LayoverListItem.Header
import unnamed.LayoverListItem.LayoverLockedInfo
import unnamed.LayoverListItem.Loading
import unnamed.LayoverListItem.ManualLayoverInfo
import unnamed.LayoverListItem.Separator
import unnamed.LayoverListItem.Spacer
import unnamed.LayoverListItem.StayLayoverInfo
import unnamed.LayoverListItem.Subtitle
import unnamed.LayoverListItem.Title
import unnamed.ListSpacer
import unnamed.primaryTextColor
import unnamed.themeColor

/**
 * Indices passed to invoke must lie in 0 until items.size, because an out-of-range index throws
 * from the list access.
 */
internal class ItemsContent(
    private val items: List<LayoverListItem>,
    private val onEvent: (FlightTripDetailsEvent) -> Unit,
) {

    /**
     * The scope argument is accepted but not read, and the index alone selects the row.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The modifiers differ by item kind. Header fills the full width with no side padding, and
        // Spacer gets a bare modifier. Title and Subtitle take only horizontal screen padding.
        // Every card-like row applies screen padding before fillMaxWidth, so it spans the width
        // left inside that padding. Click lambdas capture the smart-cast item, so the event
        // carries the exact object drawn at this index. The Loading row's onLaunch sends a new
        // LoadingShown event each time LoadingItem invokes it.
        when (val item = items[index]) {
            is Header -> HeaderItem(
                item = item,
                onEvent = onEvent,
                modifier = Modifier.fillMaxWidth(),
            )
            is Title -> Text(
                text = item.text,
                color = primaryTextColor(),
                style = getLocalTypography().title,
                modifier = Modifier.padding(horizontal = getLocalDimens().screenPadding, vertical = 0.dp),
            )
            is Subtitle -> Text(
                text = item.text,
                color = themeColor(),
                style = getLocalTypography().subtitle,
                modifier = Modifier.padding(horizontal = getLocalDimens().screenPadding, vertical = 0.dp),
            )
            is Spacer -> ListSpacer(
                size = item.spaceDp,
                modifier = Modifier,
            )
            is ManualLayoverInfo -> ManualLayoverCard(
                item = item,
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().screenPadding, vertical = 0.dp)
                    .fillMaxWidth(),
            )
            is CommonLayoverInfo -> CommonLayoverCard(
                item = item,
                onClick = { onEvent(FlightTripDetailsEvent.LayoverClicked(item)) },
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().screenPadding, vertical = 0.dp)
                    .fillMaxWidth(),
            )
            is StayLayoverInfo -> StayLayoverCard(
                item = item,
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().screenPadding, vertical = 0.dp)
                    .fillMaxWidth(),
            )
            is LayoverLockedInfo -> LockedLayoverCard(
                item = item,
                onEvent = onEvent,
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().screenPadding, vertical = 0.dp)
                    .fillMaxWidth(),
            )
            is FlightWithConnection -> TripOverviewFlightCard(
                card = item.card,
                onClick = { onEvent(FlightTripDetailsEvent.FlightCardClicked(item)) },
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().screenPadding, vertical = 0.dp)
                    .fillMaxWidth(),
            )
            is Separator -> SeparatorItem(
                onEvent = onEvent,
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().screenPadding, vertical = 0.dp)
                    .fillMaxWidth(),
            )
            is Loading -> LoadingItem(
                onLaunch = { onEvent(FlightTripDetailsEvent.LoadingShown()) },
                modifier = Modifier
                    .padding(horizontal = getLocalDimens().screenPadding, vertical = 0.dp)
                    .fillMaxWidth(),
            )
        }
    }

}
