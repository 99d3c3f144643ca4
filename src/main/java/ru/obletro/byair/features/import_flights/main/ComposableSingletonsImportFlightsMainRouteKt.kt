/*
 * Keeps one shared composable lambda that draws the import-flights main screen from a route id and
 * argument bundle.
 */
package ru.obletro.byair.features.import_flights.main

import android.os.Bundle
import androidx.compose.runtime.Composable

object ComposableSingletonsImportFlightsMainRouteKt {
    val routeContent: @Composable (String, Bundle?) -> Unit = { id, args ->
        ImportFlightsMainScreen(id, args)
    }
}
