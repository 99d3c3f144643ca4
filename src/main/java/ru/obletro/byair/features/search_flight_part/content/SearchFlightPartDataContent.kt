/*
 * Renders the content state of a flight-part search screen: a toolbar above a scrolling list of
 * rows built from state.items. Each row composable takes one SearchFlightPartItem variant and
 * turns taps or typing into a SearchFlightPartIntent sent through the shared onViewEvent callback,
 * so these composables hold no search state themselves. The only local state is the list scroll
 * state, which is created in SearchFlightPartDataContent and shared by the toolbar and the list.
 */
package ru.obletro.byair.features.search_flight_part.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.lazy.items
import ru.obletro.common_ui.airline.AirlineSearchListItem
import ru.obletro.common_ui.airport.AirportSearchListItem
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.input.AppInput
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AppBackgroundColor
import unnamed.CardBackgroundModifier
import unnamed.PrimaryTextColor
import unnamed.SearchFlightPartItem
import unnamed.SearchFlightPartViewEvent
import unnamed.SearchFlightPartIntent
import unnamed.SearchFlightPartState
import unnamed.SecondaryTextColor
import unnamed.TextColorProvider

@Composable
internal fun Input(
    item: SearchFlightPartItem.Search,
    onViewEvent: (SearchFlightPartViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Clearing the field is sent as QueryTyped with an empty string, so whatever handles
    // QueryTyped treats a clear exactly like the user deleting all the text.
    AppInput(
        state = item.state,
        onTextChanged = { onViewEvent(SearchFlightPartIntent.QueryTyped(it)) },
        onClearTextClicked = { onViewEvent(SearchFlightPartIntent.QueryTyped("")) },
        modifier = modifier
    )
}

@Composable
internal fun AircraftModel(
    item: SearchFlightPartItem.AircraftModel,
    onViewEvent: (SearchFlightPartViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The click handler is attached to the caller's modifier before the card background is
    // applied. A tap sends only item.id, so the handler must resolve the model from its own data.
    Box(
        modifier = modifier
            .clickableWithRipple(onClick = { onViewEvent(SearchFlightPartIntent.ModelClicked(item.id)) })
            .let { CardBackgroundModifier.applyTo(it) },
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = item.name.toAnnotatedString(
                localTypography.primaryTextStyle,
                PrimaryTextColor()
            ),
            color = TextColorProvider(),
            style = localTypography.primaryTextStyle
        )
    }
}

@Composable
internal fun AircraftTailNumber(
    item: SearchFlightPartItem.AircraftTailNumber,
    onViewEvent: (SearchFlightPartViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .clickableWithRipple(onClick = { onViewEvent(SearchFlightPartIntent.TailNumberClicked(item.id)) })
            .let { CardBackgroundModifier.applyTo(it) },
        contentAlignment = Alignment.CenterStart
    ) {
        // Stacks the tail number in primary style above the model name in the smaller secondary
        // style, filling the card width so long text starts at the left edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = item.tailNumber.toAnnotatedString(
                    localTypography.primaryTextStyle,
                    PrimaryTextColor()
                ),
                color = TextColorProvider(),
                style = localTypography.primaryTextStyle
            )
            Text(
                text = item.modelName.toAnnotatedString(
                    localTypography.secondaryTextStyle,
                    PrimaryTextColor()
                ),
                color = SecondaryTextColor(),
                style = localTypography.secondaryTextStyle
            )
        }
    }
}

@Composable
internal fun Airport(
    item: SearchFlightPartItem.Airport,
    onViewEvent: (SearchFlightPartViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The value the shared airport row passes to its click callback is forwarded unchanged inside
    // AirportClicked.
    AirportSearchListItem(
        item = item.state,
        onItemClick = { onViewEvent(SearchFlightPartIntent.AirportClicked(it)) },
        modifier = modifier
    )
}

@Composable
internal fun Airline(
    item: SearchFlightPartItem.Airline,
    onViewEvent: (SearchFlightPartViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The airline row's callback supplies two values. Only the second, the id, is forwarded, and
    // the first is dropped.
    AirlineSearchListItem(
        state = item.state,
        onClick = { _, id -> onViewEvent(SearchFlightPartIntent.AirlineClicked(id)) },
        modifier = modifier
    )
}

@Composable
fun SearchFlightPartDataContent(
    state: SearchFlightPartState.ContentState,
    onViewEvent: (SearchFlightPartViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the scroll position survives recomposition. The same instance goes to both the
    // toolbar and the list, which lets the toolbar react to how far the list has scrolled.
    val listState = rememberLazyListState()
    // Status bar padding is applied once here, so the toolbar and list both sit below the status
    // bar, while bottom insets are left to the list.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(AppBackgroundColor())
            .statusBarsPadding()
    ) {
        // The back icon does not navigate directly. It sends ResetRequested, leaving the outcome
        // of pressing back to whatever handles that intent.
        AppToolbar(
            state = state.toolbarState,
            scrollableState = listState,
            elevation = 16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onViewEvent(SearchFlightPartIntent.ResetRequested()) },
                    // drawable resource id of the back icon
                    icon = 2131231593
                )
            }
        )
        // Navigation bar and IME padding keep the last rows reachable above the system bar and the
        // on-screen keyboard. Rows are emitted by index from state.items with a null key, so
        // Compose tracks them by position. If the list is reordered, per-row remembered state
        // follows the index, not the item.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .imePadding(),
            state = listState,
            content = {
                items(state.items.size, null, IndexedItemMapper(NullLambda, state.items)) { index ->
                    SearchFlightPartItemContent(state.items, onViewEvent)(this, index)
                }
            }
        )
    }
}
