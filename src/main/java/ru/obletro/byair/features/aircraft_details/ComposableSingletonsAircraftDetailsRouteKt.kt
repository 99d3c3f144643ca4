/*
 * Holds one shared composable lambda that draws the aircraft details screen for a given route
 * string and argument bundle.
 */
package ru.obletro.byair.features.aircraft_details

import android.os.Bundle
import androidx.compose.runtime.Composable
import ru.obletro.byair.features.flight_details.sub_features.aircraft_details.AircraftDetailsScreen

internal object ComposableSingletonsAircraftDetailsRouteKt {
    @JvmField
    val routeContent: @Composable (String, Bundle) -> Unit = { route, args ->
        AircraftDetailsScreen(route, args)
    }
}
