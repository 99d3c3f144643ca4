/*
 * Route entry that hands the screen id and optional arguments to the airlines screen.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airlines

import android.os.Bundle
import androidx.compose.runtime.Composable

@Composable
fun routeContent(screenId: String, params: Bundle?) = UserFlightStatsFullAirlinesScreen(
    screenId = screenId,
    params = params,
)
