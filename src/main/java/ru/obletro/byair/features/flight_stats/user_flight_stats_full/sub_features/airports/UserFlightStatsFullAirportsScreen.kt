/*
 * Composable entry point for the airports statistics screen. It obtains a
 * UserFlightStatsFullAirportsVm scoped to the given id through Koin, passing the route's argument
 * bundle as injection parameters. It then collects the view model's state and draws the content,
 * which sends user events back to the view model.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import org.koin.core.parameter.parametersOf

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.airports.content.UserFlightStatsFullAirportsContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun UserFlightStatsFullAirportsScreen(id: String, args: Bundle?) {
    // Remembered per args, so a new parameter factory is built only when the bundle instance
    // changes. The lambda defers parametersOf until the view model is created.
    val parameters = remember(args) {
        { parametersOf(args) }
    }

    WithKoinScopedVm(
        id,
        UserFlightStatsFullAirportsVm::class,
        parameters = parameters,
    ) { vm ->
        val state = vm.state.collectAsState().value
        TrackableComposable("UserFlightStatsFullAirportsScreen") {
            // Passing vm::onViewEvent is the only path by which UI events reach the view model.
            UserFlightStatsFullAirportsContent(
                state,
                vm::onViewEvent,
                Modifier.fillMaxSize()
            )
        }
    }
}
