/*
 * Chooses one of five medium-widget layouts from the subtype of the UI state's flight state, and
 * passes each layout that narrowed state plus the intent its taps should launch. The whole choice
 * sits inside one Box, so the widget renders exactly the branch that matches.
 */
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
    Box(modifier = GlanceModifier) {
        // Binding the subject with val smart-casts it in each branch, so every layout gets its own
        // subtype rather than the general FlightWidgetState.
        when (val flightState = state.flightState) {
            is FlightWidgetState.Cancelled -> {
                MediumWidgetContentCancelled(
                    state = flightState,
                    intent = state.intent
                )
            }

            is FlightWidgetState.EnRoute -> {
                MediumWidgetContentEnRoute(
                    state = flightState,
                    intent = state.intent
                )
            }

            is FlightWidgetState.Landed -> {
                MediumWidgetContentLanded(
                    landed = flightState,
                    intent = state.intent
                )
            }

            is FlightWidgetState.NoFlights -> {
                // This is the one branch given addFlightIntent instead of the state's general
                // intent.
                MediumWidgetContentNoFlights(
                    state = flightState,
                    intent = state.addFlightIntent
                )
            }

            is FlightWidgetState.NoFooter -> {
                MediumWidgetContentNoFooter(
                    state = flightState,
                    intent = state.intent
                )
            }
        }
    }
}

/**
 * Renders one preview per MediumWidgetUiState that MediumWidgetPreviewProvider supplies.
 */
@Preview
@Composable
private fun MediumWidgetContentPreview(
    @PreviewParameter(MediumWidgetPreviewProvider::class) state: MediumWidgetUiState
) {
    MediumWidgetContent(state = state)
}
