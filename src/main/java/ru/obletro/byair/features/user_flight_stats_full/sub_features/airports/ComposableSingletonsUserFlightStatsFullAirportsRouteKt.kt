/*
 * Holds a composable that takes a screen key and an optional argument bundle and passes both
 * unchanged to the airports statistics screen.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airports

import android.os.Bundle
import androidx.compose.runtime.Composable

public object ComposableSingletonsUserFlightStatsFullAirportsRouteKt {
  public val lambda: @Composable (String, Bundle?) -> Unit = { screenKey, arguments ->
    UserFlightStatsFullAirportsScreen(
      screenKey = screenKey,
      arguments = arguments,
    )
  }
}
