package ru.obletro.byair.features.widget.ui.medium.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.glance.GlanceModifier
import androidx.glance.layout.Box
import unnamed.FlightWidgetState
import unnamed.MediumWidgetPreviewProvider
import unnamed.MediumWidgetUiState

@Composable
fun MediumWidgetContent(
    state: MediumWidgetUiState
) {
    // The state branches share this full-size Box. It is given no modifiers of its own, so each
    // branch's composable sets its own size and background.
    Box(modifier = GlanceModifier) {
        when (val flightState = state.flightState) {
            is FlightWidgetState.CancelledState -> {
                MediumWidgetContentCancelled(
                    flight = flightState,
                    intent = state.intent
                )
            }

            is FlightWidgetState.EnRouteState -> {
                MediumWidgetContentEnRoute(
                    flight = flightState,
                    intent = state.intent
                )
            }

            is FlightWidgetState.LandedState -> {
                MediumWidgetContentLanded(
                    landed = flightState,
                    intent = state.intent
                )
            }

            is FlightWidgetState.NoFlightsState -> {
                // Only this branch receives addFlightIntent. Every other state gets the flight's
                // intent.
                MediumWidgetContentNoFlights(
                    flight = flightState,
                    intent = state.addFlightIntent
                )
            }

            is FlightWidgetState.NoFooterState -> {
                MediumWidgetContentNoFooter(
                    flight = flightState,
                    intent = state.intent
                )
            }
        }
    }
}

/**
 * Renders once for each state supplied by MediumWidgetPreviewProvider.
 */
@Preview
@Composable
private fun MediumWidgetContentPreview(
    @PreviewParameter(MediumWidgetPreviewProvider::class) state: MediumWidgetUiState
) {
    MediumWidgetContent(state = state)
}
