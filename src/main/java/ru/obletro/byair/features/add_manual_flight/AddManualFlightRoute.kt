/*
 * Composable entry point that hands a route string and argument bundle to AddManualFlightScreen.
 */
package ru.obletro.byair.features.add_manual_flight

import android.os.Bundle
import androidx.compose.runtime.Composable

@Composable
fun AddManualFlightRoute(route: String, bundle: Bundle) {
    ru.obletro.byair.features.add_manual_flight.AddManualFlightScreen(route, bundle)
}
