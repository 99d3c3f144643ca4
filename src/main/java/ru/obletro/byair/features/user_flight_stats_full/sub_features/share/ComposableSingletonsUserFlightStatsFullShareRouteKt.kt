/*
 * Holds a reusable composable route lambda that passes its string and optional bundle straight to
 * UserFlightStatsFullShareScreen.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.share

import android.os.Bundle
import androidx.compose.runtime.Composable

object ComposableSingletonsUserFlightStatsFullShareRouteKt {

    val routeContent: @Composable (String, Bundle?) -> Unit = { s, bundle ->
        UserFlightStatsFullShareScreen(s, bundle)
    }
}
