/*
 * Route entry point that hands the navigation route and its argument bundle unchanged to
 * AirportTransportScreen.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_transport

import android.os.Bundle
import androidx.compose.runtime.Composable

@Composable
fun AirportTransportFeatureRouteContent(route: String, bundle: Bundle) {
    AirportTransportScreen(
        route,
        bundle
    )
}
