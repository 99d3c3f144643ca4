/*
 * Route entry composable that passes the view-model class name and arguments unchanged to
 * AirportFlightBoardScreen.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board

import android.os.Bundle
import androidx.compose.runtime.Composable

@Composable
fun RouteContent(
    vmClass: String,
    bundle: Bundle?
) {
    AirportFlightBoardScreen(vmClass, bundle)
}
