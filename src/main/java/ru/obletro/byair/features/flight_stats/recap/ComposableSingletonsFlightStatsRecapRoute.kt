/*
 * Holds the route's composable content, passing the screen id and route arguments straight to
 * FlightStatsRecapScreen.
 */
package ru.obletro.byair.features.flight_stats.recap

import android.os.Bundle
import androidx.compose.runtime.Composable

val routeContent: @Composable (String, Bundle?) -> Unit = { id, args ->
    FlightStatsRecapScreen(id = id, args = args)
}
