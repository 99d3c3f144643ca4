/*
 * Keeps one shared composable lambda that passes a token and optional bundle straight to
 * ShareFlightTripScreen.
 */
package ru.obletro.byair.features.flight_trip.share

import android.os.Bundle
import androidx.compose.runtime.Composable

internal object ComposableSingletonsShareFlightTripRoute {
    val shareFlightTripScreenContent: @Composable (String, Bundle?) -> Unit = { token, bundle ->
        ShareFlightTripScreen(token, bundle)
    }
}
