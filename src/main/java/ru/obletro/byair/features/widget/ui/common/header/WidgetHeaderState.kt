/*
 * Holds immutable data for a widget header: flight code, optional airline image, timeline state,
 * footer time, route cities and a toggle, which Compose treats as stable.
 */
package ru.obletro.byair.features.widget.ui.common.header

import androidx.compose.runtime.Stable

import ru.obletro.byair.features.widget.ui.common.footer.FooterState
import ru.obletro.domain.flights.FlightTimelineState

@Stable
data class WidgetHeaderState(
    val flightIata: String,
    val airlineImage: String?,
    val state: FlightTimelineState,
    val time: FooterState,
    val fromCityName: String,
    val toCityName: String,
    val flightsToggle: FlightsToggle,
) {
    /**
     * Pairs whether the toggle shows with its label text.
     */
    @Stable
    data class FlightsToggle(
        val show: Boolean,
        val text: String
    )
}
