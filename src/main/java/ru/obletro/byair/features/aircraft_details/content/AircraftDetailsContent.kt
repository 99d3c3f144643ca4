/*
 * Picks the aircraft details screen body by matching the state's variant and forwarding the same
 * state, event callback and modifier to the Loading, Error or Data composable. A preview function
 * renders each state from AircraftDetailsStateProvider inside AppTheme.
 */
package ru.obletro.byair.features.aircraft_details.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import unnamed.AppTheme
import unnamed.AircraftDetailsEvent
import unnamed.AircraftDetailsState
import unnamed.AircraftDetailsStateProvider

@Composable
internal fun AircraftDetailsContent(
    state: AircraftDetailsState,
    onEvent: (AircraftDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each branch receives the smart-cast state, so the child composables get their specific
    // subtype rather than the base state.
    when (state) {
        is AircraftDetailsState.Loading -> AircraftDetailsLoadingContent(
            state = state,
            onEvent = onEvent,
            modifier = modifier,
        )

        is AircraftDetailsState.Error -> AircraftDetailsErrorContent(
            state = state,
            onEvent = onEvent,
            modifier = modifier,
        )

        is AircraftDetailsState.Data -> AircraftDetailsDataContent(
            state = state,
            onEvent = onEvent,
            modifier = modifier,
        )
    }
}

@Composable
private fun AircraftDetailsContentPreview(
    @PreviewParameter(AircraftDetailsStateProvider::class) state: AircraftDetailsState,
) {
    // The empty lambda drops events, and fillMaxSize lets the preview show the full-screen layout.
    AppTheme {
        AircraftDetailsContent(
            state = state,
            onEvent = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}
