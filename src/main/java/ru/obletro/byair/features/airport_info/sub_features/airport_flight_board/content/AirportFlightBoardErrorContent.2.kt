/*
 * Shows the flight board's error screen as a toolbar with a back icon above an error view that
 * offers retry. Neither control acts on its own: each sends one action through onAction,
 * BackAction or RetryAction, and the caller handles navigation and reloading.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.error.secondaryAppErrorTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon

import unnamed.BackAction
import unnamed.FlightBoardAction
import unnamed.FlightBoardState
import unnamed.RetryAction

/**
 * The caller's modifier styles only the outer column. The error view uses its own fillMaxSize
 * modifier.
 */
@Composable
internal fun AirportFlightBoardErrorContent(
    state: FlightBoardState.Error,
    onAction: (FlightBoardAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppToolbar(
            null,
            null,
            0.dp,
            startIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onAction(BackAction) },
                )
            },
        )
        // The toolbar is measured first, so fillMaxSize lets the error view take the column's
        // remaining space.
        AppError(
            null,
            errorStateTheme = secondaryAppErrorTheme(),
            modifier = Modifier.fillMaxSize(),
            onRetry = { onAction(RetryAction) },
        )
    }
}
