/*
 * Route entry point that passes the route id and the optional bundle unchanged to the aircraft
 * stats screen.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.aircrafts

import android.os.Bundle
import androidx.compose.runtime.Composable

@Composable
internal fun routeLambda(routeId: String, bundle: Bundle?) {
   UserFlightStatsFullAircraftsScreen(routeId, bundle)
}
