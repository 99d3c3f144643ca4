/*
 * Renders the full flights screen as a toolbar above a lazily built flights list, drawn on the app
 * background below the status bar. The toolbar and the list receive the same lazy list state. The
 * back icon and the list content are remembered builders that forward user actions to onViewEvent.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.flights.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import unnamed.AppBackgroundColor
import unnamed.FlightsListBuilder
import unnamed.FullFlightsViewState
import unnamed.NavigateBackAction
import unnamed.UserFlightStatsFullViewEvent

@Composable
fun UserFlightStatsFullFlightsContent(
    state: FullFlightsViewState,
    onViewEvent: (UserFlightStatsFullViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(color = AppBackgroundColor)
            .statusBarsPadding(),
    ) {
        // Created once and shared by the toolbar and the list; remember keeps the scroll position
        // across recompositions.
        val contentState = rememberLazyListState()
        // The back click handler is rebuilt only when onViewEvent changes, not on every
        // recomposition.
        AppToolbar(
            state = state.toolbar,
            contentState = contentState,
            16.dp,
            backIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = remember(onViewEvent) { NavigateBackAction(onViewEvent, 1) },
                )
            },
        )
        // The content builder is recreated whenever the state or the callback changes, so the
        // items follow the current state.
        LazyColumn(
            modifier = Modifier.Companion.fillMaxSize(),
            state = contentState,
            content = remember(state, onViewEvent) { FlightsListBuilder(state, onViewEvent) },
        )
    }
}
