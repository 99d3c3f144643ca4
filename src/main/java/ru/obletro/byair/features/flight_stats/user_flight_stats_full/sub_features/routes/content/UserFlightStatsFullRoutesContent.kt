/*
 * Builds the full-screen routes list for the user flight stats. A column with status-bar and
 * navigation-bar insets holds a toolbar above a lazy list. The toolbar and the list share one list
 * state. HeaderContent renders the count line used as the list's header row.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.FilterListItem
import unnamed.RoutesItemsContent
import unnamed.RoutesState
import unnamed.ToolbarState
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.data.UserFlightStatsFullRoutesViewOutEvent as RoutesViewEvent
import unnamed.appBackgroundColor
import unnamed.secondaryTextColor
import unnamed.textColor

/**
 * Takes the whole screen state and a single event sink. Every user action on this screen,
 * including back navigation, leaves through onViewEvent.
 */
@Composable
fun UserFlightStatsFullRoutesContent(
    state: RoutesState,
    onViewEvent: (RoutesViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .background(appBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        // A single remembered list state is passed both to the toolbar as its scrollable state and
        // to the LazyColumn, so both see the same scroll position.
        val lazyListState = rememberLazyListState()
        AppToolbar(
            state = ToolbarState(state.title),
            scrollableState = lazyListState,
            16.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon({ onViewEvent(RoutesViewEvent.BackClicked) })
            }
        )
        // The item builder is remembered with onViewEvent and state as keys. A new
        // RoutesItemsContent is built only when one of them changes, and recompositions with the
        // same state and callback reuse it.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            content = remember(onViewEvent, state) { RoutesItemsContent(state, onViewEvent) }
        )
    }
}

/**
 * Renders a header row as the count, one space, and then the localized routes label.
 */
@Composable
internal fun HeaderContent(
    item: FilterListItem.HeaderItem,
    modifier: Modifier = Modifier
) {
    Text(
        text = buildAnnotatedString {
            append(item.count)
            append(" ")
            // Only the label gets the body span style with the secondary color. The count keeps
            // the Text's own textColor and textStyle.
            withStyle(
                style = localTypography.body.toSpanStyle().copy(
                    color = secondaryTextColor()
                )
            ) {
                append(stringResource(id = R.string.routes))
            }
        },
        modifier = modifier,
        color = textColor(),
        style = localTypography.textStyle
    )
}
