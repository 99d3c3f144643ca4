package ru.obletro.byair.features.user_flight_stats_full.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import unnamed.AppBackgroundColor
import unnamed.FlightStatsEvent
import unnamed.FlightStatsState
import unnamed.ToolbarState

/**
 * The full stats screen's content, a stand-in: the toolbar with its title and back button. The
 * content of the flight_stats tree (flight_stats/user_flight_stats_full/content/UserFlightStatsFullContent.kt:
 * loading, error and the eleven stats sections) reads state forms and section types that no file
 * holds: replace this with it when its sections build.
 */
@Composable
fun UserFlightStatsFullContent(
    state: FlightStatsState,
    onViewEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(AppBackgroundColor.color())
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {
        AppToolbar(
            ToolbarState(state.toolbar.title ?: TextSource.Text("")),
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(onClick = { onViewEvent(FlightStatsEvent.ToolbarBackClick) })
            },
        )
    }
}
