/*
 * Supplies the content that runs inside the screen's view-model scope. It reads the view model's
 * state, wraps the content in a tracking composable under a fixed screen name, and sends view
 * events back to the view model.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.airports

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.user_flight_stats_full.sub_features.airports.content.UserFlightStatsFullAirportsContent
import unnamed.ScreenScope

public object ComposableSingletonsUserFlightStatsFullAirportsScreenKt {
  public val lambda: @Composable ScreenScope.(UserFlightStatsFullAirportsVm) -> Unit = { vm ->
    val state = vm.state.collectAsState().value
    TrackableComposable(
      screenKey = "UserFlightStatsFullAirportsScreen",
    ) {
      // Each new state value recomposes this content, and view events go straight to onViewEvent.
      UserFlightStatsFullAirportsContent(
        state = state,
        onEvent = vm::onViewEvent,
        modifier = Modifier.fillMaxSize(),
      )
    }
  }
}
