/*
 * Shows the flight board's error screen as a column with a toolbar on top and an AppError view
 * below it. The toolbar's navigation slot holds a back icon, and the error view shows
 * `state.info`. Both the back tap and the retry tap are sent to the single `onEvent` sink through
 * wrapper objects that are kept across recompositions.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.error.secondaryAppErrorTheme
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import unnamed.AirportFlightBoardDataState
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent as AirportFlightBoardEvent
import ru.obletro.uikit.TextSource
import unnamed.BackClickAction
import unnamed.ToolbarState
import unnamed.ErrorRetryCallback

@Composable
internal fun AirportFlightBoardErrorContent(
    state: AirportFlightBoardDataState.ErrorState,
    onEvent: (AirportFlightBoardEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Column measures the toolbar first, so the error view's `fillMaxSize` gets only the space
    // left below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppToolbar(
            ToolbarState(TextSource.Plain("")),
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = remember(onEvent) {
                        BackClickAction(onEvent)
                    },
                )
            },
        )
        AppError(
            modifier = Modifier
                .fillMaxSize(),
            state = state.info,
            onClick = remember(onEvent) {
                ErrorRetryCallback(onEvent)
            },
            theme = secondaryAppErrorTheme(),
        )
    }
}
