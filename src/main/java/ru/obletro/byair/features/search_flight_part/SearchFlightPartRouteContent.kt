package ru.obletro.byair.features.search_flight_part

import android.os.Bundle
import androidx.compose.runtime.Composable

// The route's content while its screen (ComposableSingletons.kt's searchFlightPartRouteContent,
// SearchFlightPartScreen) is not in the build: the route draws nothing. This file goes when
// ComposableSingletons.kt comes in.
internal val searchFlightPartRouteContent: @Composable (String, Bundle?) -> Unit = { _, _ -> }
