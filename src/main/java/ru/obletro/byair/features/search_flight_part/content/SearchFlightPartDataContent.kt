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

import ru.obletro.byair.core.ui.AirlineSearchListItem
import ru.obletro.byair.core.ui.AirportSearchListItem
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
import unnamed.SearchFlightPartState
import unnamed.SecondaryTextColor
import unnamed.SerializerOrLazyItems
import unnamed.TextColorProvider
import unnamed.AircraftModelClick
import unnamed.AircraftTailNumberClick
import unnamed.AirlineSelected
import unnamed.AirportSelected
import unnamed.InputValueChanged
import unnamed.InputCleared
import unnamed.ToolbarBackClick

/**
 * Text input for the search query; edits and clearing are both reported as view events.
 */
@Composable
private fun Input(
    item: SearchFlightPartItem.Search,
    onViewEvent: (SearchFlightPartViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    AppInput(
        state = item.state,
        onValueChanged = InputValueChanged(onViewEvent),
        onCleared = InputCleared(onViewEvent),
        modifier = modifier
    )
}

@Composable
private fun AircraftModel(
    item: SearchFlightPartItem.AircraftModel,
    onViewEvent: (SearchFlightPartViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .clickableWithRipple(onClick = AircraftModelClick(0, item, onViewEvent))
            .CardBackgroundModifier(),
        contentAlignment = Alignment.CenterStart
    ) {
        // The name is turned into styled text with the primary style and color before display, so
        // highlighted parts of the string keep that styling.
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
private fun AircraftTailNumber(
    item: SearchFlightPartItem.AircraftTailNumber,
    onViewEvent: (SearchFlightPartViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .clickableWithRipple(onClick = AircraftTailNumberClick(onViewEvent, item))
            .CardBackgroundModifier(),
        contentAlignment = Alignment.CenterStart
    ) {
        // Puts the tail number above its model name, the second line in the smaller secondary
        // style.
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
            // The model name uses the secondary text style and color, but its highlighted spans
            // still get the primary color, so matches stand out against the dimmer text.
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

/**
 * Airport row; choosing it is sent up through onViewEvent.
 */
@Composable
private fun Airport(
    item: SearchFlightPartItem.Airport,
    onViewEvent: (SearchFlightPartViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    AirportSearchListItem(
        state = item.state,
        onClick = AirportSelected(onViewEvent),
        modifier = modifier
    )
}

/**
 * Airline row; choosing it is sent up through onViewEvent.
 */
@Composable
private fun Airline(
    item: SearchFlightPartItem.Airline,
    onViewEvent: (SearchFlightPartViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    AirlineSearchListItem(
        state = item.state,
        onClick = AirlineSelected(onViewEvent),
        modifier = modifier
    )
}

/**
 * Draws the loaded state of the flight part search: a toolbar over a scrolling list of items, with
 * every user action passed up through onViewEvent.
 */
@Composable
fun SearchFlightPartDataContent(
    state: SearchFlightPartState.ContentState,
    onViewEvent: (SearchFlightPartViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same list state goes to both the toolbar and the list, so the toolbar reacts to the
    // list's scroll position; creating a separate state would cut that link.
    val listState = rememberLazyListState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .background(AppBackgroundColor())
            .statusBarsPadding()
    ) {
        // The back icon sits in the toolbar's left slot, and its tap is sent to the screen as a
        // view event.
        AppToolbar(
            state = state.toolbarState,
            listState = listState,
            contentPadding = 16.dp,
            leftSideContainer = {
                DefaultAppToolbarBackIcon(
                    onBackClick = ToolbarBackClick(onViewEvent, 0),
                    // drawable resource id of the back icon
                    iconRes = 2131231593
                )
            }
        )
        // The list takes the navigation bar and keyboard insets itself, while the column above
        // only takes the status bar, so rows can scroll clear of the keyboard without shifting the
        // toolbar.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .imePadding(),
            state = listState,
            content = SerializerOrLazyItems(1, state, onViewEvent)
        )
    }
}
