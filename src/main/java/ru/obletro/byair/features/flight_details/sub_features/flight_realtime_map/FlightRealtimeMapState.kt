/*
 * Models the realtime flight map view state as either empty or holding a map state to draw.
 */
package ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map

import androidx.compose.runtime.Stable

import ru.obletro.byair.core.ui.flight_map.FlightMapState

import unnamed.ViewState

@Stable
sealed interface FlightRealtimeMapState : ViewState {
    @Stable
    object Empty : FlightRealtimeMapState

    @Stable
    data class Data(val mapState: FlightMapState) : FlightRealtimeMapState
}
