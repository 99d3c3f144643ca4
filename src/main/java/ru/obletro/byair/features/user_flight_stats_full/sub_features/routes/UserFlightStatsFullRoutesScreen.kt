/*
 * Hosts the routes stats screen. It gets the view model scoped to the given key, collects its
 * state flow, and renders the content with that state. View events from the content are sent back
 * to the view model's onViewEvent.
 */
package ru.obletro.byair.features.user_flight_stats_full.sub_features.routes

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.user_flight_stats_full.sub_features.routes.content.UserFlightStatsFullRoutesContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.BundleParamsFactory

@Composable
fun UserFlightStatsFullRoutesScreen(
    scope: String,
    args: Bundle?
) {
    // Keyed on args so the factory keeps its identity across recompositions and is rebuilt only
    // when the bundle changes.
    val paramsFactory: () -> Any? = remember(args) { BundleParamsFactory(args, 2) }

    WithKoinScopedVm<UserFlightStatsFullRoutesVm>(
        vmScopeKey = scope,
        paramsFactory = paramsFactory
    ) { _, vm ->
        val state = vm.stateFlow.collectAsState().value
        TrackableComposable("UserFlightStatsFullRoutesScreen") {
            // Remembering the bound reference keeps one callback instance while vm stays the same,
            // instead of creating a new one on each recomposition.
            val onViewEvent = remember(vm) { vm::onViewEvent }
            UserFlightStatsFullRoutesContent(
                modifier = Modifier.fillMaxSize(),
                state = state,
                onViewEvent = onViewEvent
            )
        }
    }
}
