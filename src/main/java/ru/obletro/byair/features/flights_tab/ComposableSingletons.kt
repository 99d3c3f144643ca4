package ru.obletro.byair.features.flights_tab

import android.os.Bundle

import androidx.compose.runtime.Composable

// Route content of the flights tab: shows the screen for the route id and its arguments
internal val flightsTabsRouteContent: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    FlightsTabScreen(id, bundle)
}
