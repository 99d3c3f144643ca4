/*
 * Renders the loaded state of an airports tab as a pull-to-refresh screen: a toolbar with a search
 * action sits above a lazy list built from the state's item list. AirportsTabDataContent owns the
 * list and pull-to-refresh states and passes the list state to the toolbar, so both follow the
 * same scroll position. updateData walks content.data in order and hands each item variant to a
 * LazyListScope helper that registers one list entry, which a private composable then draws. Every
 * user action becomes an AirportsTabEvent passed up through onEvent, and the refresh indicator is
 * driven only by content.isRefreshing.
 */
package ru.obletro.byair.features.airports_tab.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.obletro.byair.R
import ru.obletro.byair.core.ui.LottiePlaceholder
import ru.obletro.common_ui.airport.AirportBriefCard
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.filters_list.myFlightsTabAppFiltersListTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AirportTabItem
import unnamed.AirportsFilter
import unnamed.AirportsTabViewOutEvent as AirportsTabEvent
import unnamed.AirportsTabState
import unnamed.ToolbarState
import unnamed.iconTintColor
import unnamed.mainBackgroundColor
import unnamed.titleTextColor
import unnamed.toolbarIcon

/**
 * Mutates nothing itself: refresh, search, filter and airport actions are reported through
 * onEvent, and their results come back as a new content value.
 */
@Composable
internal fun AirportsTabDataContent(
    content: AirportsTabState.Content,
    onEvent: (AirportsTabEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both states survive recomposition; lazyListState is shared by AppToolbar and LazyColumn, so
    // the toolbar sees the same scroll offset the list uses and replacing one state alone would
    // unlink them.
    val lazyListState = rememberLazyListState()
    val pullToRefreshState = rememberPullToRefreshState()

    // The pull gesture is attached to the outer Box so it covers the whole screen, toolbar
    // included; the spinner keeps running until the caller publishes a content with isRefreshing
    // set to false.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pullToRefresh(
                isRefreshing = content.isRefreshing,
                state = pullToRefreshState,
                enabled = true,
                onRefresh = { onEvent(AirportsTabEvent.Refresh) }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(mainBackgroundColor)
                .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The search icon is clipped to a circle before clickableWithRipple is applied, so the
            // touch area and its ripple follow the circular shape rather than the square image
            // bounds.
            AppToolbar(
                state = ToolbarState(content.title),
                scrollableState = lazyListState,
                16.dp,
                modifier = Modifier.fillMaxWidth(),
                actions = {
                    Image(
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickableWithRipple { onEvent(AirportsTabEvent.OpenSearch) }
                            .toolbarIcon()
                            .size(24.dp),
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        colorFilter = ColorFilter.tint(iconTintColor())
                    )
                },
            )

            // Horizontal padding is a modifier on the list, while the bottom gap is content
            // padding, so the last entry can scroll clear of the bottom edge instead of being cut
            // off.
            LazyColumn(
                modifier = Modifier
                    .padding(horizontal = localDimens.horizontalPadding),
                state = lazyListState,
                contentPadding = PaddingValues(
                    bottom = localDimens.horizontalPadding,
                ),
            ) {
                updateData(
                    content = content,
                    onEvent = onEvent,
                )
            }
        }

        // Declared after the Column inside the Box, so it draws on top of the list;
        // statusBarsPadding matches the Column's inset so the indicator appears below the status
        // bar.
        PullToRefreshDefaults.Indicator(
            modifier = Modifier
                .statusBarsPadding()
                .align(Alignment.TopCenter),
            state = pullToRefreshState,
            isRefreshing = content.isRefreshing,
        )
    }
}

/**
 * Each element of content.data adds exactly one lazy entry, in list order; an empty list leaves
 * only the toolbar on screen.
 */
private fun LazyListScope.updateData(
    content: AirportsTabState.Content,
    onEvent: (AirportsTabEvent) -> Unit
) {
    // Callbacks are wrapped here so the item helpers never build events themselves; the favorite
    // event carries the airport passed back by the card together with the id of the loop's item.
    content.data.forEach { item ->
        when (item) {
            is AirportTabItem.Filters -> updateFiltersItem(
                item = item,
                onFilterClick = { onEvent(AirportsTabEvent.FilterClick(it)) },
            )

            is AirportTabItem.Title -> updateTitleItem(
                item = item,
            )

            is AirportTabItem.Airport -> updateAirportItem(
                item = item,
                onClick = {
                    onEvent(AirportsTabEvent.AirportClick(it))
                },
                onFavoriteClick = {
                    onEvent(AirportsTabEvent.AirportFavoriteClick(it, item.id))
                },
            )

            is AirportTabItem.EmptyFavorite -> updateEmptyFavorite()

            is AirportTabItem.Spacer -> updateSpacerItem(
                item = item,
            )
        }
    }
}

/**
 * Only airport entries get an explicit key, so Compose keeps their item state when entries are
 * inserted or reordered; ids must be unique within the list, because LazyColumn rejects duplicate
 * keys. contentType = item::class lets entries of the same class reuse each other's compositions.
 */
private fun LazyListScope.updateAirportItem(
    item: AirportTabItem.Airport,
    onClick: (AirportTabItem.Airport) -> Unit,
    onFavoriteClick: (AirportTabItem.Airport) -> Unit,
) {
    item(
        key = item.id,
        contentType = item::class,
        content = {
            AirportTabDataItemAirport(
                item = item,
                onClick = onClick,
                onFavoriteClick = onFavoriteClick
            )
        }
    )
}

/**
 * padding is 0.dp because the surrounding LazyColumn already applies the horizontal padding.
 */
private fun LazyListScope.updateFiltersItem(
    item: AirportTabItem.Filters,
    onFilterClick: (AirportsFilter) -> Unit,
) {
    item(
        contentType = item::class,
        content = {
            AppFiltersList(
                items = item.filters,
                onSelect = onFilterClick,
                padding = 0.dp,
                theme = myFlightsTabAppFiltersListTheme(),
            )
        }
    )
}

/**
 * Without a key, spacers, titles and filters are identified by their position, so their state
 * moves with the index, not the item.
 */
private fun LazyListScope.updateSpacerItem(
    item: AirportTabItem.Spacer,
) {
    item(
        contentType = item::class,
        content = {
            AirportTabDataItemSpacer(
                item = item
            )
        }
    )
}

private fun LazyListScope.updateTitleItem(
    item: AirportTabItem.Title,
) {
    item(
        contentType = item::class,
        content = {
            AirportTabDataItemTitle(
                item = item
            )
        }
    )
}

/**
 * Uses the class literal for contentType because this variant passes no item instance.
 */
private fun LazyListScope.updateEmptyFavorite() {
    item(
        contentType = AirportTabItem.EmptyFavorite::class,
        content = {
            AirportTabEmptyFavorite(
                modifier = Modifier.fillMaxWidth()
            )
        }
    )
}

/**
 * Whether the click wrappers are reused depends on item equality, since remember is keyed on item
 * alone.
 */
@Composable
private fun AirportTabDataItemAirport(
    item: AirportTabItem.Airport,
    onClick: (AirportTabItem.Airport) -> Unit,
    onFavoriteClick: (AirportTabItem.Airport) -> Unit,
    modifier: Modifier = Modifier,
) {
    // click wrappers are re-created only when the item changes
    AirportBriefCard(
        info = item.airport,
        onCardClick = remember(item) { { onClick(item) } },
        onActionClick = remember(item) { { onFavoriteClick(item) } },
        modifier = modifier.fillMaxWidth()
    )
}

/**
 * item.height is read as a plain number and converted to dp, so a height of 12 yields a 12.dp gap.
 */
@Composable
private fun AirportTabDataItemSpacer(
    item: AirportTabItem.Spacer,
) {
    Spacer(
        modifier = Modifier
            .height(item.height.dp)
    )
}

@Composable
private fun AirportTabDataItemTitle(
    item: AirportTabItem.Title,
) {
    Text(
        text = item.text.stringText(),
        color = titleTextColor,
        style = localTypography.sectionTitle,
    )
}

/**
 * Drawn for the EmptyFavorite entry: an animation, a vertical gap, then a centered message, all
 * centered horizontally within the full width given by the caller.
 */
@Composable
private fun AirportTabEmptyFavorite(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LottiePlaceholder(
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
            rawRes = ru.obletro.common_ui.R.raw.js_airplane_lottie
        )

        Spacer(
            modifier = Modifier
                .height(localDimens.verticalSpacing)
        )

        // The message is built from three string resources joined by single spaces, and only the
        // middle one gets the accent span; for parts "A", "B" and "C" the result is "A B C" with
        // just B styled.
        val generatedString = buildAnnotatedString {
            append(stringResource(id = R.string.airports_tab_empty_favorite_text_1))
            append(" ")
            val highlightedText = stringResource(id = R.string.airports_tab_empty_favorite_text_2)
            withStyle(
                style = localTypography.accent.toSpanStyle(),
                block = {
                    append(highlightedText)
                }
            )
            append(" ")
            append(stringResource(id = R.string.airports_tab_empty_favorite_text_3))
        }

        // The primary text color at alpha 0.5f gives half opacity, and the body style is copied
        // with lineHeight fixed at 20.sp for the centered lines.
        Text(
            modifier = Modifier
                .padding(
                    horizontal = localDimens.horizontalPadding
                )
                .align(Alignment.CenterHorizontally),
            text = generatedString,
            color = localColors.text.primary.copy(alpha = 0.5f),
            textAlign = TextAlign.Center,
            style = localTypography.body.copy(
                lineHeight = 20.sp
            )
        )
    }
}
