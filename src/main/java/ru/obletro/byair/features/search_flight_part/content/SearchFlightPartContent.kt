/*
 * Picks the body of the flight-part search screen from the current state. Each of the three state
 * kinds goes to its own composable with the same event callback and modifier, so the caller sets
 * layout and event handling in one place.
 */
package ru.obletro.byair.features.search_flight_part.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.SearchFlightPartState
import unnamed.SearchFlightPartViewEvent

@Composable
fun SearchFlightPartContent(
    state: SearchFlightPartState,
    onViewEvent: (SearchFlightPartViewEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only these three subtypes are matched; any state outside them draws nothing here.
    when (state) {
        is SearchFlightPartState.SearchFlightPartLoadedState -> SearchFlightPartLoadingContent(
            state = state,
            onViewEvent = onViewEvent,
            modifier = modifier
        )

        is SearchFlightPartState.ErrorState -> SearchFlightPartErrorContent(
            state = state,
            onViewEvent = onViewEvent,
            modifier = modifier
        )

        is SearchFlightPartState.ContentState -> SearchFlightPartDataContent(
            state = state,
            onViewEvent = onViewEvent,
            modifier = modifier
        )
    }
}
