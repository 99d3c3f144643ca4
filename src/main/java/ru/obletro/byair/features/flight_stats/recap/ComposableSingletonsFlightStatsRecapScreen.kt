/*
 * Renders the recap screen from its view model. It reads the current value of vm.state and hands
 * it to FlightStatsRecapContent inside a composable tracked under the name FlightStatsRecapScreen.
 */
package ru.obletro.byair.features.flight_stats.recap

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_stats.recap.content.FlightStatsRecapContent
import unnamed.ScreenScope

val screenContent: @Composable ScreenScope.(FlightStatsRecapVm) -> Unit = { vm ->
    val state = vm.state.collectAsState().value
    TrackableComposable("FlightStatsRecapScreen") {
        // View events go back through vm::onViewEvent, which maps them and dispatches them as view
        // model events.
        FlightStatsRecapContent(state, vm::onViewEvent, Modifier.fillMaxSize())
    }
}
