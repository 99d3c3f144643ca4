/*
 * Exposes the routes screen as a composable value taking a scope key and an argument bundle, both
 * passed through unchanged.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.routes

import android.os.Bundle
import androidx.compose.runtime.Composable

val UserFlightStatsFullRoutesRoute: @Composable (String, Bundle?) -> Unit = { scope, params ->
    UserFlightStatsFullRoutesScreen(scope = scope, args = params)
}
