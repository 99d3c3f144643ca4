/*
 * Lets navigation show the realtime map screen by passing the route string and the optional
 * argument bundle straight to it.
 */
package ru.obletro.byair.features.flight_details.sub_features.flight_realtime_map

import android.os.Bundle

import androidx.compose.runtime.Composable

val flightRealtimeMapRouteContent: @Composable (String, Bundle?) -> Unit = { route, args ->
    FlightRealtimeMapScreen(
        route,
        args
    )
}
