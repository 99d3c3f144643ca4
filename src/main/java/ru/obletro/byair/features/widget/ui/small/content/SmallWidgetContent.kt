/*
 * Picks the small widget's body from the flight state in a MediumWidgetUiState. A full-size Glance
 * Box wraps exactly one child composable, chosen by the subtype of state.state. The preview
 * renders this function once for each state that MediumWidgetPreviewProvider supplies.
 */
package ru.obletro.byair.features.widget.ui.small.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.glance.GlanceModifier
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import unnamed.FlightWidgetState
import unnamed.MediumWidgetPreviewProvider
import unnamed.MediumWidgetUiState

@Composable
fun SmallWidgetContent(state: MediumWidgetUiState) {
    Box(
        modifier = GlanceModifier
            .fillMaxSize()
    ) {
        when (val widgetState = state.state) {
            is FlightWidgetState.NoFlights -> {
                // The no-flights branch gets the UI state's info instead of the intent, so this
                // function hands it no click target.
                SmallWidgetContentNoFlights(state.info, widgetState)
            }

            is FlightWidgetState.Cancelled -> {
                // The remaining branches pass state.intent along; the landed layout uses it as the
                // tap action for the whole widget.
                SmallWidgetContentCancelled(widgetState, state.intent)
            }

            is FlightWidgetState.NoFooter -> {
                SmallWidgetContentNoFooter(widgetState, state.intent)
            }

            is FlightWidgetState.Landed -> {
                SmallWidgetContentLanded(widgetState, state.intent)
            }

            is FlightWidgetState.EnRoute -> {
                SmallWidgetContentEnRoute(widgetState, state.intent)
            }
        }
    }
}

@Preview
@Composable
private fun SmallWidgetContentPreview(
    @PreviewParameter(MediumWidgetPreviewProvider::class) state: MediumWidgetUiState
) {
    SmallWidgetContent(state = state)
}
