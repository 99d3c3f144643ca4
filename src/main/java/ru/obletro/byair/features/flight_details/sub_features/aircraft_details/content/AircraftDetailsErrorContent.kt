/*
 * Shows the aircraft details error screen, with a back toolbar pinned to the top and an error
 * block centred below it. Both taps become AircraftDetailsAction values passed to onViewEvent, so
 * the caller keeps the state and reacts to back and retry.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalDimens
import unnamed.AircraftDetailsAction
import unnamed.AircraftDetailsState
import unnamed.screenBackgroundColor as AppBackgroundColor

@Composable
fun AircraftDetailsErrorContent(
    state: AircraftDetailsState.Error,
    onViewEvent: (AircraftDetailsAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Box layers its children, so the toolbar and the centred error do not push each other. The
    // background comes before statusBarsPadding, so the colour also fills the status-bar strip.
    Box(
        modifier = modifier
            .background(AppBackgroundColor())
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The list state created here is not attached to any list in this composable, so nothing
        // scrolls under the toolbar.
        AppToolbar(
            modifier = Modifier.align(Alignment.TopCenter),
            state = state.toolbar,
            scrollableState = rememberLazyListState(),
            navigationIcon = {
                DefaultAppToolbarBackIcon(
                    onClick = { onViewEvent(AircraftDetailsAction.BackClick) }
                )
            },
            elevation = 0.dp
        )
        // The horizontal padding keeps the centred error off the screen edges. Its click sends
        // RetryClick, leaving the reload to whoever handles onViewEvent.
        AppError(
            state = state.errorModel,
            modifier = Modifier
                .padding(horizontal = LocalDimens.current.horizontalPadding)
                .align(Alignment.Center),
            onClick = { onViewEvent(AircraftDetailsAction.RetryClick) }
        )
    }
}
