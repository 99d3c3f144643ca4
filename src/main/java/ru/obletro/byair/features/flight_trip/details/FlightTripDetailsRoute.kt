package ru.obletro.byair.features.flight_trip.details

import android.os.Bundle
import androidx.compose.runtime.Composable

/**
 * Passes the Koin scope id and navigation args through to the screen unchanged.
 */
@Composable
fun FlightTripDetailsRoute(scopeId: String, args: Bundle?) {
    FlightTripDetailsScreen(scopeId, args)
}
