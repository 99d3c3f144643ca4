/*
 * Gets a Koin-scoped UserFlightStatsFullVm by passing statsYear and its class to WithKoinScopedVm,
 * collects its state, and renders UserFlightStatsFullContent full-screen inside a
 * TrackableComposable named after the screen, with the content's events sent back to the view
 * model.
 */
package ru.obletro.byair.features.user_flight_stats_full

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.content.UserFlightStatsFullContent

import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun UserFlightStatsFullScreen(
    statsYear: String,
    overriddenNavArgs: Bundle?,
) = WithKoinScopedVm(
    statsYear,
    UserFlightStatsFullVm::class,
) { vm ->
    val state = vm.state.collectAsState().value
    TrackableComposable("UserFlightStatsFullScreen") {
        // Keyed on vm, so each recomposition hands the content the same function reference until
        // the view model changes.
        val onViewEvent = remember(vm) { vm::onViewEvent }

        UserFlightStatsFullContent(
            state = state,
            onViewEvent = onViewEvent,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
