/*
 * Holds the screen body that runs once the scoped view model is available. It collects the view
 * model's state flow as Compose state, so each new state recomposes the content. It then passes
 * that state and vm::onViewEvent, as the event callback, to AircraftDetailsContent, wrapped in a
 * TrackableComposable tagged "AircraftDetailsScreen".
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_details.sub_features.aircraft_details.content.AircraftDetailsContent
import unnamed.ScreenScope as KoinScope

object ComposableSingletonsAircraftDetailsScreenKt {
    // Content built once the scoped view model is available
    val screenLambda: @Composable KoinScope.(AircraftDetailsVm) -> Unit = { vm ->
        val state = vm.state.collectAsState().value

        TrackableComposable("AircraftDetailsScreen") {
            AircraftDetailsContent(
                state,
                vm::onViewEvent,
                Modifier.fillMaxSize()
            )
        }
    }
}
