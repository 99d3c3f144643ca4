/*
 * Two theme presets of the same shape: the full one keeps route, marker and timeline scales at
 * 1.0, while the small one lowers them to 0.8, 0.8 and 0.78.
 */
package ru.obletro.common_map.flight_map

import androidx.compose.runtime.Composable

import unnamed.FlightMapTheme

@Composable
fun smallFlightRealtimeMapTheme(): FlightMapTheme {
    return FlightMapTheme(
        routeRadius = 0.8,
        markerRadius = 0.8,
        timelineScale = 0.78,
    )
}

@Composable
fun fullFlightRealtimeMapTheme(): FlightMapTheme {
    return FlightMapTheme(
        routeRadius = 1.0,
        markerRadius = 1.0,
        timelineScale = 1.0,
    )
}
