/*
 * Provides two size presets for FlightRealtimeMap: the full one uses 10 dp markers and a 45 dp
 * plane, and the small one uses 8 dp and 35 dp.
 */
package ru.obletro.byair.core.ui.flight_map

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import unnamed.FlightRealtimeMapTheme

@Composable
fun fullFlightRealtimeMapTheme() = FlightRealtimeMapTheme(
    markerSize = 10.dp,
    planeSize = 45.dp,
)

@Composable
fun smallFlightRealtimeMapTheme() = FlightRealtimeMapTheme(
    markerSize = 8.dp,
    planeSize = 35.dp,
)
