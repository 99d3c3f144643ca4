/*
 * Holds a composable lambda that renders FlightCompensationsScreen, passing the key and argument
 * Bundle straight through.
 */
package ru.obletro.byair.features.flight_compensations

import android.os.Bundle
import androidx.compose.runtime.Composable

object ComposableSingletonsFlightCompensationsRouteKt {
    public val lambda: @Composable (String, Bundle) -> Unit = { key, args ->
        FlightCompensationsScreen(key, args)
    }
}
