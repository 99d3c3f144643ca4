package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.AppBackgroundColor
import unnamed.FlightStatsEvent
import unnamed.FlightStatsState
import unnamed.ToolbarState
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon

/**
 * The full stats screen while its stats are read: the toolbar with its page title and back button.
 */
@Composable
fun UserFlightStatsFullLoadingContent(
    state: FlightStatsState.LoadingState,
    onViewEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = AppBackgroundColor.color())
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        AppToolbar(
            ToolbarState(state.toolbar.title ?: TextSource.Text("")),
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = remember(onViewEvent) { { onViewEvent(FlightStatsEvent.ToolbarBackClick) } }
                )
            }
        )
    }
}
