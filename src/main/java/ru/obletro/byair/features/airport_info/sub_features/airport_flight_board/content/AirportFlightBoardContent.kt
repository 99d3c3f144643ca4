/*
 * Chooses the screen body from the state's type. An error state gets the error content and a
 * loaded state gets the data content, both drawn over the app background colour. The preview
 * renders each state supplied by AirportFlightBoardDataStateProvider and uses an event handler
 * that does nothing.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import unnamed.AirportFlightBoardDataState
import unnamed.AirportFlightBoardDataStateProvider
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent
import unnamed.backgroundColor

@Composable
fun AirportFlightBoardContent(
    state: AirportFlightBoardDataState,
    onEvent: (AirportFlightBoardViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both branches add the background and status bar padding. Only the loaded branch also pads
    // for the navigation bar and the on-screen keyboard.
    when (state) {
        is AirportFlightBoardDataState.ErrorState -> {
            AirportFlightBoardErrorContent(
                state = state,
                onEvent = onEvent,
                modifier = modifier
                    .background(backgroundColor())
                    .statusBarsPadding(),
            )
        }

        is AirportFlightBoardDataState.LoadedState -> {
            AirportFlightBoardDataContent(
                state = state,
                onEvent = onEvent,
                modifier = modifier
                    .background(backgroundColor())
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .imePadding(),
            )
        }
    }
}

@Composable
@Preview
private fun AirportFlightBoardPreview(
    @PreviewParameter(AirportFlightBoardDataStateProvider::class) state: AirportFlightBoardDataState
) {
    // Here modifier keeps its default value.
    AirportFlightBoardContent(
        state = state,
        onEvent = {},
    )
}
