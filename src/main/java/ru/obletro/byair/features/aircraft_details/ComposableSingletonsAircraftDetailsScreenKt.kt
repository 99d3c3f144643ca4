/*
 * Holds one shared composable lambda, run with a ScreenScope receiver, that reads the view model's
 * state and shows the aircraft details content inside an analytics-tracked wrapper. User events
 * from the content go back to the view model's onViewEvent.
 */
package ru.obletro.byair.features.aircraft_details

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.aircraft_details.content.AircraftDetailsContent
import unnamed.ScreenScope
import ru.obletro.byair.features.flight_details.sub_features.aircraft_details.AircraftDetailsVm
import ru.obletro.byair.features.flight_details.sub_features.aircraft_details.AircraftDetailsScreen

internal object ComposableSingletonsAircraftDetailsScreenKt {
    /**
     * Because collectAsState subscribes to the state, each new value recomposes this lambda and
     * passes the fresh state into the tracked content.
     */
    @JvmField
    val screenContent: @Composable ScreenScope.(AircraftDetailsVm) -> Unit = { vm ->
        // The state is read once here and captured by the tracked content.
        val state = vm.state.collectAsState().value
        TrackableComposable("AircraftDetailsScreen") {
            // The content fills all available space.
            AircraftDetailsContent(state, vm::onViewEvent, Modifier.fillMaxSize())
        }
    }
}
