package ru.obletro.byair.features.search_flight_part

import android.os.Bundle
import androidx.compose.runtime.Composable

// Route content that shows the search flight part screen for the given id and arguments
internal val searchFlightPartRouteContent: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    SearchFlightPartScreen(id, bundle)
}
