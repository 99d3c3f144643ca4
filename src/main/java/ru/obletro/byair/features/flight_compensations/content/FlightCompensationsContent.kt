/*
 * Renders the flight compensations screen by choosing one content composable for the current state
 * variant. It then draws a full-screen loader over that content whenever the state's load overlay
 * is in its loading state. User actions from every variant go back through the same event
 * callback, while the effects flow is handed only to the web view variant.
 */
package ru.obletro.byair.features.flight_compensations.content

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import kotlinx.coroutines.flow.Flow

import ru.obletro.uikit.components.loader.AppFullScreenLoader

import unnamed.LoadOverlayState
import unnamed.ChooserEvent as FlightCompensationsEffect
import unnamed.FlightCompensationsEvent
import unnamed.FlightCompensationsState

@Composable
fun FlightCompensationsContent(
    state: FlightCompensationsState,
    effects: Flow<FlightCompensationsEffect>,
    obtainEvent: (FlightCompensationsEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Children of this Box are stacked in order, so the loader drawn after the content appears
    // above it.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Only the WebView branch receives the effects flow.
        when (state) {
            is FlightCompensationsState.Data -> FlightCompensationsDataContent(state, obtainEvent, modifier)
            is FlightCompensationsState.WebView -> FlightCompensationsWebViewContent(state, effects, obtainEvent, modifier)
            is FlightCompensationsState.Loading -> FlightCompensationsLoadingContent(state, obtainEvent, modifier)
            is FlightCompensationsState.Empty -> FlightCompensationsEmptyContent(state, obtainEvent, modifier)
            is FlightCompensationsState.Error -> FlightCompensationsErrorContent(state, obtainEvent, modifier)
        }

        // Full-screen loader is drawn over the content while the overlay state is loading
        when (state.loadOverlay()) {
            is LoadOverlayState.LoadingState -> AppFullScreenLoader()
            else -> {}
        }
    }
}
