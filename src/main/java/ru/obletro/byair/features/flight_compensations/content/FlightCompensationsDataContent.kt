/*
 * Draws the data state of the flight compensations screen: a toolbar, a scrolling list of
 * compensation items and a header row below the list. Every user action becomes a
 * FlightCompensationsEvent sent to onEvent rather than being handled here.
 * FlightCompensationsDataContent creates one LazyListState and hands it to both the toolbar and
 * the list. The set of visible item keys is derived from that state and passed down through
 * filterItems. filterItems picks a composable for each item subtype, so flight cards, the
 * how-it-works card and the filter chips each get their own kind of row.
 */
package ru.obletro.byair.features.flight_compensations.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.obletro.byair.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.myFlightsTabAppFiltersListTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.AppTheme
import unnamed.CompensationListItem
import unnamed.FlightCompensationsEvent
import unnamed.FlightCompensationsState
import unnamed.IconColorProvider
import unnamed.SecondaryTextColorHelper
import unnamed.SpacerHelper
import unnamed.TextColors2
import unnamed.TextFieldColors2
import unnamed.ThemeColors
import unnamed.headerLabel
import unnamed.headerLabelTouchArea
import unnamed.howItWorksCard
import unnamed.howItWorksCardContent
import unnamed.toolbarActionIcon

/**
 * Lays out the toolbar, list and header top to bottom. The list has weight 1, so it fills whatever
 * height the toolbar and header leave, and it gets shorter when the header animates in.
 */
@Composable
fun FlightCompensationsDataContent(
    data: FlightCompensationsState.Data,
    onEvent: (FlightCompensationsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered across recompositions, so the scroll position survives them. The same object
    // feeds the toolbar and the visible-keys derivation below, so both read the list's real
    // scroll.
    val listState = rememberLazyListState()
    Column(
        modifier = modifier
            .background(AppTheme.background())
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back icon resource comes from data. The back icon and the share action only emit
        // events and change nothing themselves.
        AppToolbar(
            state = data.title,
            scrollableState = listState,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    icon = data.backIconRes,
                    onClick = { onEvent(FlightCompensationsEvent.OnBackClick) }
                )
            },
            elevation = 16.dp,
            actions = {
                AnimatedVisibility(visible = data.showActions) {
                    // The share action appears and disappears with data.showActions. The clip
                    // comes before clickableWithRipple, so the ripple is drawn inside the circle.
                    Image(
                        painter = painterResource(id = R.drawable.ic_share),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(IconColorProvider.color),
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickableWithRipple {
                                onEvent(
                                    FlightCompensationsEvent.OnShareClick
                                )
                            }
                            .toolbarActionIcon()
                            .size(24.dp)
                    )
                }
            }
        )
        // The keys of the list's visible items, read here from its layout info as state, so it
        // follows each layout (the first one and every scroll) and is an empty set only before the
        // first.
        val itemsOnScreen = remember(data.items) {
            // Keyed on data.items, so a new item list builds a fresh derived state. Within one
            // list, derivedStateOf only notifies readers when the key set itself changes, not on
            // every scrolled pixel, because sets compare by content.
            derivedStateOf { listState.layoutInfo.visibleItemsInfo.map { it.key }.toSet() }
        }.value
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(vertical = localDimens.listPadding)
        ) {
            // itemsOnScreen is passed along with the data so item building can tell which keys
            // are on screen.
            filterItems(data, onEvent, itemsOnScreen)
        }
        // The bottom header only shows while data.header.visible is true. Its expanded and iconRes
        // fields are read through with(data.header).
        AnimatedVisibility(
            visible = data.header.visible,
            content = {
                with(data.header) {
                    // The toggle icon's tint animates instead of jumping when expanded flips. For
                    // example, expanded true targets localColors.icon.active and false targets
                    // localColors.icon.inactive.
                    val iconAnimatedColor = animateColorAsState(
                        targetValue = if (expanded) {
                            localColors.icon.active
                        } else {
                            localColors.icon.inactive
                        }
                    )
                    // The row has a fixed 80 dp height and the same AppTheme background as the
                    // column, so it reads as part of the screen and not as an overlay.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(80.dp)
                            .background(AppTheme.background()),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Modifier order sets the touch area. The start padding comes before
                        // clickableWithRipple, so it lies outside the clickable region, while
                        // headerLabelTouchArea comes after it and lies inside.
                        Text(
                            text = stringResource(id = R.string.flight_compensations_text_button),
                            color = SecondaryTextColorHelper.color(),
                            style = localTypography.button,
                            modifier = Modifier
                                .padding(start = localDimens.itemPadding)
                                .headerLabel()
                                .clickableWithRipple {
                                    onEvent(
                                        FlightCompensationsEvent.OnHowItWorksTextClick
                                    )
                                }
                                .headerLabelTouchArea(),
                        )
                        // Takes up all spare width, which pushes the toggle icon to the row's end.
                        Spacer(modifier = Modifier.weight(1f))

                        // The size is set before clickableWithRipple and the padding after it. So
                        // the click target stays 48 dp, while the drawn icon shrinks by
                        // itemPadding on every side.
                        Image(
                            painter = painterResource(id = iconRes),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(iconAnimatedColor.value),
                            modifier = Modifier
                                .clip(CircleShape)
                                .size(48.dp)
                                .clickableWithRipple {
                                    onEvent(
                                        FlightCompensationsEvent.OnHeaderExpandToggle
                                    )
                                }
                                .padding(localDimens.itemPadding)
                        )
                    }
                }
            }
        )
    }
}

/**
 * Draws one how-it-works card. The item's active flag controls both its opacity and the enabled
 * flag passed to its click.
 */
@Composable
private fun HowItWorksContent(
    it: CompensationListItem.Info,
    onEvent: (FlightCompensationsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    with(it) {
        // An inactive card animates to half opacity instead of jumping there. For example, active
        // false targets 0.5f and active true targets 1f.
        val animatedAlpha = animateFloatAsState(targetValue = if (active) 1f else 0.5f)
        // The alpha comes before the background, so the background fades along with the icons and
        // text. clickableWithRipple gets enabled = active, which ties OnHowItWorksClick to the
        // card's active state.
        Row(
            modifier = modifier
                .howItWorksCard()
                .alpha(animatedAlpha.value)
                .background(ThemeColors.background())
                .clickableWithRipple(enabled = active) {
                    onEvent(
                        FlightCompensationsEvent.OnHowItWorksClick
                    )
                }
                .howItWorksCardContent(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_how_it_works),
                contentDescription = null,
            )
            SpacerHelper.spacer(
                modifier = Modifier
            )
            Text(
                text = stringResource(id = R.string.flight_compensations_how_it_works),
                color = TextColors2.color(),
                style = localTypography.body,
                modifier = Modifier
                    .weight(1f)
            )
            // The arrow's tint is read once here and used only by the trailing arrow image below.
            val colors = TextFieldColors2.color()
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colors)
            )
        }
    }
}

/**
 * The list's rows, keyed by their ids: the filter chips, flight cards, whose options show while the
 * card is on screen, and the how-it-works card.
 */
private fun LazyListScope.filterItems(
    data: FlightCompensationsState.Data,
    onEvent: (FlightCompensationsEvent) -> Unit,
    itemsOnScreen: Set<Any>,
) {
    // Each row's key is its item id, and LazyColumn requires keys to be unique, so ids in
    // data.items must not repeat. These same ids fill itemsOnScreen, which is how a card learns
    // whether it is visible. For filters, onSelect is remembered against onEvent, so the
    // FilterChangeMapper is rebuilt only when the callback changes. The chips' enabled flag comes
    // from the item's isSelected.
    items(data.items, key = { it.id }) { item ->
        when (item) {
            is CompensationListItem.Card -> FlightCompensationsFlightContent(
                model = item,
                event = onEvent,
                showOptions = item.id in itemsOnScreen,
            )
            is CompensationListItem.Info -> HowItWorksContent(item, onEvent)
            is CompensationListItem.Filters -> AppFiltersList(
                items = item.config,
                onSelect = remember(onEvent) { FilterChangeMapper { onEvent(FlightCompensationsEvent.FilterClick(it)) } },
                theme = myFlightsTabAppFiltersListTheme(),
                enabled = item.isSelected,
                renderer = { selected, color, text, theme, value -> FilterLabelContent(item)(selected, color, text, theme, value) },
            )
        }
    }
}
