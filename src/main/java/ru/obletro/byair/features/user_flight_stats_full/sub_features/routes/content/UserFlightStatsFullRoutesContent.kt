/*
 * Draws the full-screen routes screen, with a toolbar that has a back action above a LazyColumn
 * whose rows come from routesState.items. Each row is drawn by the item-content class, which picks
 * a composable by item type and sends user actions to onEvent. HeaderContent renders a header row
 * as its count followed by the routes title.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.routes.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import kotlin.Unit

import ru.obletro.byair.features.user_flight_stats_full.R
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.ListItem
import unnamed.RouteEvent
import unnamed.RoutesContentState
import unnamed.backgroundColor
import unnamed.colorOnSurfaceSecondary
import unnamed.defaultTextColor

@Composable
fun UserFlightStatsFullRoutesContent(
    routesState: RoutesContentState,
    onEvent: (RouteEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the status and navigation bar padding, so the color also
    // fills the area behind the system bars.
    Column(
        modifier = modifier
            .background(color = backgroundColor)
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // The toolbar and the list share one scroll state object, so the toolbar receives the
        // list's current scroll position.
        val listState = rememberLazyListState()
        AppToolbar(
            title = routesState.title,
            listState = listState,
            elevation = 16.dp,
            backIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onEvent(RouteEvent.BackClicked) }
                )
            }
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            // ListItemGetter returns null for every index, so all rows share one content type. The
            // count and the item-content class read the same items list, so every index passed in
            // is in range.
            items(
                count = routesState.items.size,
                contentType = ListItemGetter(routesState.items),
                itemContent = UserFlightStatsFullRoutesContentUserFlightStatsFullRoutesContentLambdaInlinedItemsDefaultClosure0x1x0x4(
                    routesState.items,
                    onEvent
                )
            )
        }
    }
}

@Composable
internal fun HeaderContent(
    header: ListItem.Header,
    modifier: Modifier = Modifier,
) {
    // For a count of "12", this yields "12 " in the title style, then the routes title in the body
    // style with the secondary color.
    Text(
        text = buildAnnotatedString {
            append(header.count)
            append(" ")
            withStyle(
                style = LocalTypography.current.body.toSpanStyle().copy(
                    color = colorOnSurfaceSecondary
                )
            ) {
                append(stringResource(R.string.user_flight_stats_full_routes_title))
            }
        },
        modifier = modifier,
        color = defaultTextColor,
        style = LocalTypography.current.title
    )
}
