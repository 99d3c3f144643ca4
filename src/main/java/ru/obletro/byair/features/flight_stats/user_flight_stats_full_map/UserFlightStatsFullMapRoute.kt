package ru.obletro.byair.features.flight_stats.user_flight_stats_full_map

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import org.koin.core.parameter.parametersOf

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.core.ui.user_flights_map.UserFlightsMap
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

import unnamed.UserFlightStatsFullMapState

/**
 * The full stats map screen: the bundle carries the route's params, handed to the view model
 * through Koin parameters; the map fills the screen.
 */
@Composable
fun UserFlightStatsFullMapRoute(
    id: String,
    bundle: Bundle?,
) {
    WithKoinScopedVm(
        id,
        UserFlightStatsFullMapVm::class,
        parameters = { parametersOf(bundle) }
    ) { vm ->
        val state: UserFlightStatsFullMapState = vm.state.collectAsState().value
        TrackableComposable(screenName = "UserFlightStatsFullMapScreen") {
            UserFlightsMap(
                state = state.mapState,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
