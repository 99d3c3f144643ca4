package ru.obletro.byair.features.aircraft_details

import android.os.Bundle
import androidx.compose.runtime.Composable

/**
 * Held as a single field, so every use shares one route lambda.
 */
internal object ComposableSingletonsAircraftDetailsRouteKt {
    @JvmField
    val routeContent: @Composable (String, Bundle) -> Unit = { route, args ->
        AircraftDetailsScreen(route, args)
    }
}
