/*
 * Hosts the routes statistics screen. It obtains a Koin-scoped UserFlightStatsFullRoutesVm keyed
 * by the route id, with the args bundle wrapped in BundleRoutesProvider as its parameters. It then
 * collects the view model's state and renders the content inside a tracked composable.
 */
package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.content.UserFlightStatsFullRoutesContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.BundleRoutesProvider

@Composable
internal fun UserFlightStatsFullRoutesScreen(
    id: String,
    args: Bundle?
) {
    // remember(args) keeps one provider across recompositions and builds a new one only when args
    // changes.
    WithKoinScopedVm(
        id = id,
        vmClass = UserFlightStatsFullRoutesVm::class,
        parameters = remember(args) { BundleRoutesProvider(args) },
        content = { vm ->
            val state by vm.state.collectAsState()
            TrackableComposable("UserFlightStatsFullRoutesScreen") {
                // Recomposes on each new state, and every user action is sent back through
                // vm.onViewEvent.
                UserFlightStatsFullRoutesContent(state, vm::onViewEvent, Modifier.fillMaxSize())
            }
        }
    )
}
