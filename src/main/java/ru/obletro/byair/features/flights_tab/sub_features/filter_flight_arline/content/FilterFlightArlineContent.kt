/*
 * Draws an airline filter screen: a toolbar with a back button above a scrolling list whose
 * entries are either a search field or airline rows. The composables only render the given state
 * and pass every user action out through onEvent, so searching, selection and going back are
 * handled by whoever receives those events. One LazyListState is created here and passed both to
 * the toolbar, as its scrollable state, and to the list. Each airline row takes its corner shape
 * from its own corner type, so neighbouring rows can form one rounded card.
 */
package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.obletro.common_ui.AirlineSquareImageSmall
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.input.AppInput
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.backgroundColor
import unnamed.cardBackground
import unnamed.dividerColor
import unnamed.primaryTextColor
import unnamed.FilterFlightArlineViewOutEvent as FilterFlightAirlineEvent
import unnamed.ArlineItem as FilterFlightAirlineItem
import unnamed.ArlineItem.Airline.CornerType
import unnamed.FilterFlightArlineViewState as FilterFlightAirlineState
import unnamed.SpacerHelper
import unnamed.ThemeColorsHelper

/**
 * Stacks the toolbar over the list, with padding to keep both clear of the status and navigation
 * bars; rows appear in the order of filterState.items.
 */
@Composable
fun FilterFlightArlineContent(
    filterState: FilterFlightAirlineState,
    onEvent: (FilterFlightAirlineEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(color = backgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // It is remembered, so the scroll position survives recomposition, and it is the same
        // instance the toolbar and the list both receive.
        val lazyListState = rememberLazyListState()
        AppToolbar(
            state = filterState.toolbar,
            scrollableState = lazyListState,
            elevation = localDimens.pagePadding,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onEvent.invoke(FilterFlightAirlineEvent.BackClick) },
                    icon = 2131231582
                )
            }
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = localDimens.pagePadding)
        ) {
            // No key is passed, so each row is tracked by its position in the list rather than by
            // identity.
            items(
                items = filterState.items
            ) { item ->
                when (item) {
                    is FilterFlightAirlineItem.Airline -> ItemAirline(
                        item = item,
                        onEvent = onEvent,
                        modifier = Modifier
                    )
                    is FilterFlightAirlineItem.Search -> ItemSearch(
                        item = item,
                        onEvent = onEvent,
                        modifier = Modifier
                    )
                }
            }
        }
    }
}

/**
 * One airline row showing logo, name, a flexible gap, the code and a thin divider; a tap anywhere
 * on it sends AirlineClick carrying the whole item, not just the airline.
 */
@Composable
private fun ItemAirline(
    item: FilterFlightAirlineItem.Airline,
    onEvent: (FilterFlightAirlineEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val cornerType = item.cornerType
    val airline = item.airline
    // Rounds only the outer corners of the group the item belongs to
    val shape = when (cornerType) {
        // For example, a group of three rows would be FIRST, MIDDLE, LAST: top corners rounded,
        // middle square, bottom corners rounded, while a lone row gets SINGLE with all four
        // corners rounded.
        CornerType.FIRST -> RoundedCornerShape(
            topStart = localDimens.cornerRadius,
            topEnd = localDimens.cornerRadius
        )
        CornerType.MIDDLE -> RoundedCornerShape(0.dp)
        CornerType.LAST -> RoundedCornerShape(
            bottomStart = localDimens.cornerRadius,
            bottomEnd = localDimens.cornerRadius
        )
        CornerType.SINGLE -> RoundedCornerShape(localDimens.cornerRadius)
    }
    // The clip comes before the background and the click, so both the card fill and the ripple
    // stay inside the rounded shape; putting it after them would paint and ripple square corners.
    Column(
        modifier = modifier
            .clip(shape)
            .background(color = cardBackground())
            .clickableWithRipple { onEvent.invoke(FilterFlightAirlineEvent.AirlineClick(item)) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(localDimens.pagePadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AirlineSquareImageSmall(airlineIata = airline.code)
            SpacerHelper(Modifier)
            Text(
                text = airline.name,
                color = primaryTextColor(),
                style = localTypography.body
            )
            // The weighted spacer takes the leftover width, which pushes the code to the trailing
            // edge whatever the length of the name.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = airline.code,
                color = ThemeColorsHelper.getThemeColor(),
                style = localTypography.caption
            )
        }
        // Drawn under every row, LAST and SINGLE included, and inset 56.dp from the start, so it
        // does not reach the card's leading edge.
        AppDivider(
            color = dividerColor(),
            thickness = 0.5.dp,
            modifier = Modifier
                .padding(start = 56.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Each text change is sent as SearchTextChanged with the new value, while the field shows
 * item.searchText from state; the clear button sends SearchClick instead of an empty-text change.
 */
@Composable
private fun ItemSearch(
    item: FilterFlightAirlineItem.Search,
    onEvent: (FilterFlightAirlineEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    AppInput(
        state = item.searchText,
        onTextChanged = { value ->
            onEvent.invoke(FilterFlightAirlineEvent.SearchTextChanged(value))
        },
        onClearTextClicked = { onEvent.invoke(FilterFlightAirlineEvent.SearchClick) },
        modifier = modifier
    )
}
