/*
 * Draws the full-screen error state for user flight stats: a toolbar with a back button above an
 * AppError block. Both sit in a column that fills the screen between the status bar and the
 * navigation bar. Back and retry clicks become ToolbarBackClick and RetryClick events sent through
 * onViewEvent.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.AppBackgroundColor
import unnamed.FlightStatsEvent
import unnamed.FlightStatsState
import unnamed.ToolbarState
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens

@Composable
fun UserFlightStatsFullErrorContent(
    state: FlightStatsState.ErrorState,
    onViewEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = AppBackgroundColor.color())
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A missing toolbar title falls back to empty text, so the toolbar still draws with only
        // the back icon. The back click lambda is remembered with onViewEvent as its key, so the
        // same lambda is kept across recompositions until the callback itself changes.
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
        // Horizontal screen padding comes before fillMaxSize, so the error block fills the rest of
        // the column, inset on both sides. The retry lambda is remembered by onViewEvent in the
        // same way as the back lambda.
        AppError(
            state = state.error,
            modifier = Modifier
                .padding(horizontal = localDimens.screenPaddingHorizontal)
                .fillMaxSize(),
            onClick = remember(onViewEvent) { { onViewEvent(FlightStatsEvent.RetryClick) } },
        )
    }
}
