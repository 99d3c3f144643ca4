/*
 * Draws the loaded airport flight board screen in Compose: a header with a toolbar and a section
 * control sits above a pull-to-refresh list, and the file also holds the empty-state row and the
 * loading skeleton that the list can show. Nothing is handled here; each user action becomes an
 * AirportFlightBoardEvent passed up through onEvent. The header surface and the LazyColumn share
 * one LazyListState, so the header can react to how far the list below it has scrolled. The list
 * rows come from flightBoardItems, which receives the same onEvent callback.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.norraren.android.R
import ru.obletro.byair.core.ui.LottiePlaceholder
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.components.other.SurfaceWithElevationOnScroll
import ru.obletro.uikit.components.placeholder.AppPlaceholder
import ru.obletro.uikit.components.section_control.AppSectionControl
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AirportFlightBoardDataState
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent as AirportFlightBoardEvent
import unnamed.AirportFlightBoardItems
import unnamed.dividerColor
import unnamed.listItemBackgroundColor
import unnamed.listItemPadding
import unnamed.surfaceColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AirportFlightBoardDataContent(
    state: AirportFlightBoardDataState.LoadedState,
    onEvent: (AirportFlightBoardEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The header and the LazyColumn must get this same state object; with separate states the
        // header could not follow the list's scroll. remember keeps the scroll position across
        // recompositions.
        val boxListState = rememberLazyListState()
        // zIndex(2f) draws the header after its list sibling, so anything it paints past its
        // bounds, such as a shadow, lands above the list.
        SurfaceWithElevationOnScroll(
            state = boxListState,
            16.dp,
            backgroundColor = surfaceColor(),
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(2f),
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The back icon only emits BackClick, so leaving the screen is up to whoever
                // receives the event.
                AppToolbar(
                    state = state.title,
                    null,
                    0.dp,
                    navigationIcon = {
                        DefaultAppToolbarBackIcon(onClick = { onEvent(AirportFlightBoardEvent.BackClick) })
                    },
                )

                // The shown selection is read from state.sectionState, so a tap only shows once
                // the receiver of SectionChange updates the state.
                AppSectionControl(
                    state = state.sectionState,
                    onSelectedChange = { onEvent(AirportFlightBoardEvent.SectionChange(it)) },
                    modifier = Modifier
                        .padding(horizontal = localDimens.horizontalPadding)
                        .fillMaxWidth(),
                )

                Spacer(modifier = Modifier.height(localDimens.mediumSpacing))
            }
        }

        // One pullState must feed both the pullToRefresh modifier and the Indicator below, so the
        // indicator tracks the same drag.
        val pullState = rememberPullToRefreshState()
        // When isPullToRefreshEnabled is false the gesture is switched off. Refresh only emits an
        // event; the spinner stays visible for as long as state.isRefreshing is true, so the
        // receiver must set the flag and later clear it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullToRefresh(
                    isRefreshing = state.isRefreshing,
                    state = pullState,
                    enabled = state.isPullToRefreshEnabled,
                    onRefresh = { onEvent(AirportFlightBoardEvent.Refresh) },
                ),
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = boxListState,
                content = {
                    flightBoardItems(state.items, onEvent)
                },
            )
            // It is declared after the LazyColumn in the same Box, so it is drawn over the list
            // and pinned to the top center.
            PullToRefreshDefaults.Indicator(
                state = pullState,
                isRefreshing = state.isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}

@Composable
internal fun AirportFlightBoardEmptyItem(
    item: AirportFlightBoardItems.EmptyItemData,
    modifier: Modifier = Modifier,
) {
    // Shows a centered placeholder animation with the item's message under it, for a list that has
    // no flights.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = localDimens.horizontalPadding),
    ) {
        LottiePlaceholder(rawRes = R.raw.anim_placeholder_default)

        Spacer(modifier = Modifier.height(localDimens.mediumSpacing))

        // copy(alpha = 0.5f) keeps the theme's primary text color but draws the message at half
        // opacity, so it reads as secondary text.
        Text(
            text = item.text.stringText(),
            color = localColors.text
                .primary
                .copy(alpha = 0.5f),
            textAlign = TextAlign.Center,
            style = localTypography.body,
        )
    }
}

@Composable
internal fun AirportFlightBoardLoaderItem(
    modifier: Modifier = Modifier,
) {
    // Draws two skeleton rows, each followed by a divider. The caller's modifier is applied to
    // both rows.
    repeat(2) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(listItemBackgroundColor())
                .listItemPadding(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                AppPlaceholder(
                    modifier = Modifier.size(
                        width = 35.dp,
                        height = 12.dp,
                    ),
                )
                Spacer(modifier = Modifier.width(localDimens.smallSpacing))
                AppPlaceholder(
                    modifier = Modifier.size(
                        width = 48.dp,
                        height = 12.dp,
                    ),
                )

                // The weighted spacer takes up all the leftover width, which pushes the last
                // placeholder to the right edge.
                Spacer(modifier = Modifier.weight(1f))

                AppPlaceholder(
                    modifier = Modifier.size(
                        width = 50.dp,
                        height = 12.dp,
                    ),
                )
            }

            Spacer(modifier = Modifier.height(localDimens.lineSpacing))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                // This blank spacer is the same size as the first placeholder in the row above (35
                // by 12 dp). Both rows then add the same small spacing, so the 32 dp placeholder
                // starts exactly under the 48 dp one.
                Spacer(
                    modifier = Modifier.size(
                        width = 35.dp,
                        height = 12.dp,
                    ),
                )

                Spacer(modifier = Modifier.width(localDimens.smallSpacing))

                AppPlaceholder(
                    modifier = Modifier.size(
                        width = 32.dp,
                        height = 12.dp,
                    ),
                )

                Spacer(modifier = Modifier.weight(1f))

                AppPlaceholder(
                    modifier = Modifier.size(
                        width = 57.dp,
                        height = 12.dp,
                    ),
                )
            }
        }

        // The divider sits inside repeat, so each skeleton row gets its own divider, including the
        // last row.
        AppDivider(
            color = dividerColor(),
            thickness = 0.5.dp,
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding)
                .fillMaxWidth(),
        )
    }
}
