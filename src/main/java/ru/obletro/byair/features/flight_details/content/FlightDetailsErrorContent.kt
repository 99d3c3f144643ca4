/*
 * Shows the failed flight-details state as an error view below the status bar. Its click goes to
 * the screen's event handler through OnErrorAction.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.obletro.uikit.components.error.AppError
import ru.obletro.uikit.theme.impl.LocalDimens
import unnamed.AppBackgroundColor
import unnamed.FlightDetailsEvent
import unnamed.OnErrorAction
import unnamed.FlightDetailsViewState

@Composable
fun FlightDetailsErrorContent(
    state: FlightDetailsViewState.Failed,
    onViewEvent: (FlightDetailsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The background comes before statusBarsPadding, so it also fills the status bar area while
    // the content starts below it.
    Box(
        modifier = modifier
            .background(AppBackgroundColor.color())
            .statusBarsPadding()
            .padding(horizontal = LocalDimens.current.horizontalPadding),
        contentAlignment = Alignment.TopStart
    ) {
        // Center overrides the Box's TopStart. Keying remember on onViewEvent keeps one click
        // action across recompositions and builds a new one only when the handler changes.
        AppError(
            state = state.error,
            modifier = Modifier.align(Alignment.Center),
            onClick = remember(onViewEvent) { OnErrorAction(onViewEvent, 0) }
        )
    }
}
