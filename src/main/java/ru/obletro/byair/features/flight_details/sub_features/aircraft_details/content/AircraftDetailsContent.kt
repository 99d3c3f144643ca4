/*
 * Picks the aircraft details screen body from the state's subtype and passes the same modifier and
 * onViewEvent callback to the loading, error or data content.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.AircraftDetailsState
import unnamed.AircraftDetailsAction as AircraftDetailsViewEvent

/**
 * The when is the expression body, so the compiler requires it to cover every AircraftDetailsState
 * subtype, and any new subtype needs a branch here.
 */
@Composable
fun AircraftDetailsContent(
    state: AircraftDetailsState,
    onViewEvent: (AircraftDetailsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) = when (state) {
    is AircraftDetailsState.Loading -> AircraftDetailsLoadingContent(
        modifier = modifier,
        state = state,
        onViewEvent = onViewEvent
    )

    is AircraftDetailsState.Error -> AircraftDetailsErrorContent(
        modifier = modifier,
        state = state,
        onViewEvent = onViewEvent
    )

    is AircraftDetailsState.Data -> AircraftDetailsDataContent(
        modifier = modifier,
        state = state,
        onViewEvent = onViewEvent
    )
}
