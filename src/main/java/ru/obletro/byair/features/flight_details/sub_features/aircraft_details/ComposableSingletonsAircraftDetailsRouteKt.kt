package ru.obletro.byair.features.flight_details.sub_features.aircraft_details

import android.os.Bundle
import androidx.compose.runtime.Composable

/**
 * Holds the route content as one shared lambda instead of a new one per destination.
 */
object ComposableSingletonsAircraftDetailsRouteKt {
    // Content shown for the aircraft details route
    val routeLambda: @Composable (String, Bundle?) -> Unit = { id, bundle ->
        AircraftDetailsScreen(id, bundle)
    }
}
