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
import unnamed.OnBackClickAdapter
import unnamed.RetryClickAdapter
import unnamed.ToolbarState2
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens

@Composable
fun UserFlightStatsFullErrorContent(
    state: ToolbarState2.ErrorState,
    onViewEvent: (FlightStatsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Status and navigation bar padding keep the toolbar and error clear of system bars when drawn
    // edge to edge.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = AppBackgroundColor.color)
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar's second and third parameters are passed positionally as null and 0.dp.
        AppToolbar(
            title = state.toolbar,
            null,
            0.dp,
            startIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = remember(onViewEvent) { OnBackClickAdapter(onViewEvent, 1) }
                )
            }
        )
        // The retry and back adapters are remembered per onViewEvent so recomposition does not
        // hand new click lambdas to the toolbar and error views.
        AppError(
            state = state.error,
            modifier = Modifier
                .padding(horizontal = localDimens.g)
                .fillMaxSize(),
            onRetry = remember(onViewEvent) { RetryClickAdapter(onViewEvent, 1) },
        )
    }
}
