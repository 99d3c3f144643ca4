package ru.obletro.byair.features.flight_details.sub_features.travel_docs

import android.os.Bundle
import androidx.compose.runtime.Composable

/**
 * Holds the route lambda as a single object-level value, so every call site passes the same
 * instance instead of building a new lambda each time.
 */
internal object TravelDocsRouteSingletons {
  // Route content: shows the travel docs screen for the given id and arguments.
  internal val routeContent: @Composable (String, Bundle?) -> Unit = { id, bundle ->
    TravelDocsScreen(id, bundle)
  }
}
