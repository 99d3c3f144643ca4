package ru.obletro.byair.features.flight_details.sub_features.add_flight_details

import android.os.Bundle

import androidx.compose.runtime.Composable

// Content shown for the add flight details route
internal val addFlightsDetailsRouteContent: @Composable (String, Bundle?) -> Unit = { id: String, bundle: Bundle? ->
    AddFlightsDetailsScreen(id = id, bundle = bundle)
}
