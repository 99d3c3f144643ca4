/*
 * Shows the flights filter screen for a route, passing the route and arguments straight through.
 */
package ru.obletro.byair.features.my_flights_tab.sub_features.my_flights_filter

import android.os.Bundle
import androidx.compose.runtime.Composable

@Composable
fun routeContent(route: String, args: Bundle) {
    MyFlightsFilterScreen(route, args)
}
