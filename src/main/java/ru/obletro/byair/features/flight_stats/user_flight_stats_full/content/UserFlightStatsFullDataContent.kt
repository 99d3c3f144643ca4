/*
 * Renders the full flight-stats data screen as a box that stacks the main content and a share
 * tooltip over a background inset from the system bars. The main content is a column with a
 * toolbar (back icon, share action and an optional filters row) above a lazy list filled by
 * recapContent. Every user action is forwarded as a FlightStatsEvent through onViewEvent. The only
 * state held here is the lazy list state, which the toolbar and the list share.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.norraren.android.R

import ru.obletro.uikit.TextSource
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.filters_list.AppFiltersList
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.components.toolbar.toolbarHeight
import ru.obletro.uikit.components.tooltip.AppTooltip
import ru.obletro.uikit.theme.impl.LocalDimens

import unnamed.AppBackgroundColor
import unnamed.FlightStatsEvent
import unnamed.FlightStatsState
import unnamed.IconTintColor
import unnamed.ToolbarState
import unnamed.toolbarActionIcon

/**
 * Stateless entry point: everything shown comes from state, and every interaction goes back out
 * through onViewEvent.
 */
@Composable
fun UserFlightStatsFullDataContent(
    state: FlightStatsState.DataState,
    onViewEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the inset padding, so it also fills the area behind the
    // status and navigation bars.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        // Box children are drawn in order, so Content goes first and the tooltip that follows is
        // drawn on top of it.
        Content(
            state = state,
            onViewEvent = onViewEvent
        )

        // The tooltip is placed half a toolbar height below the screen top padding.
        val tooltipTopOffset = toolbarHeight / 2
        // The tooltip sits at the top-end corner. For example, a 56 dp toolbar adds 28 dp below
        // screenTopPadding.
        val tooltipModifier = Modifier
            .align(Alignment.TopEnd)
            .padding(
                top = LocalDimens.current.screenTopPadding + tooltipTopOffset,
                end = LocalDimens.current.screenEndPadding,
            )

        // Clicking the tooltip only sends TooltipDismissClick.
        AppTooltip(
            tooltip = state.shareTooltip,
            onClick = { onViewEvent(FlightStatsEvent.TooltipDismissClick) },
            modifier = tooltipModifier
        )
    }
}

/**
 * Lays out the toolbar above the scrolling list.
 */
@Composable
private fun Content(
    state: FlightStatsState.DataState,
    onViewEvent: (FlightStatsEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This one list state is passed to both AppToolbar and LazyColumn, so the toolbar gets the
        // scroll state of the list it sits above.
        val listState = rememberLazyListState()

        // A null toolbar title falls back to an empty text. The share icon is clipped to a circle
        // before the ripple is added, so the ripple is circular too.
        AppToolbar(
            ToolbarState(state.toolbar.title ?: TextSource.Text("")),
            listState,
            16.dp,
            navigationIcon = { DefaultAppToolbarBackIcon(onClick = { onViewEvent(FlightStatsEvent.ToolbarBackClick) }) },
            actions = {
                Image(
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickableWithRipple { onViewEvent(FlightStatsEvent.ShareIconClick) }
                        .toolbarActionIcon(),
                    painter = painterResource(R.drawable.ic_svg_share_2),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(IconTintColor.color)
                )
            },
            content = {
                state.filter?.let {
                    // The filters row appears only when state.filter is non-null. Each selection
                    // builds a FilterItemClickHandler from onViewEvent and calls it with the
                    // chosen config.
                    AppFiltersList(
                        items = it,
                        onSelect = { config ->
                            FilterItemClickHandler(onViewEvent)(config)
                        },
                        modifier = Modifier
                            .padding(vertical = LocalDimens.current.filtersBottomPadding)
                            .fillMaxWidth(),
                        padding = LocalDimens.current.filtersSpacing
                    )
                }
            }
        )

        // With fillMaxSize inside the Column, the list takes the height left below the toolbar.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // The list items come from recapContent, which gets the same state and event callback.
            recapContent(state, onViewEvent)
        }
    }
}
