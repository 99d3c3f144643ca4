package ru.obletro.byair.features.import_flights.app

import android.os.Bundle

import androidx.compose.runtime.Composable

// Shows the import screen for the route entry id and its arguments
internal val importFlightsFromAppRouteContent: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    ImportFlightsFromAppScreen(id, bundle)
}
