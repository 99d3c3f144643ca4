/*
 * Forwards a route's id and argument bundle unchanged to FlightTripMapScreen as a reusable
 * composable value.
 */
package ru.obletro.byair.features.flight_trip.map

import android.os.Bundle
import androidx.compose.runtime.Composable

internal val routeLambda: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    FlightTripMapScreen(id, bundle)
}
