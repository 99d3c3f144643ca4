/*
 * Renders the flight trip map inside a Koin screen scope. It reads the view model's current state,
 * wraps the content in TrackableComposable under the name FlightTripMapScreen, and passes view
 * events back to the view model. The only event handled is OnBackClick, which launches a
 * ViewEventAction through launchSafe.
 */
package ru.obletro.byair.features.flight_trip.map

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_trip.map.content.FlightTripMapContent
import unnamed.FlightTripMapViewOutEvent
import unnamed.ScreenScope as KoinScope
import unnamed.ViewEventAction

internal val screenLambda: @Composable KoinScope.(FlightTripMapVm) -> Unit = { vm ->
    val state = vm.state.collectAsState().value
    TrackableComposable("FlightTripMapScreen") {
        // Keyed on vm, so the same handler instance survives recompositions and is rebuilt only
        // when a different view model arrives.
        val onViewEvent = remember<(FlightTripMapViewOutEvent) -> Unit>(vm) {
            { viewEvent ->
                when (viewEvent) {
                    is FlightTripMapViewOutEvent.OnBackClick -> {
                        vm.launchSafe(ViewEventAction(vm, null))
                    }
                }
            }
        }
        FlightTripMapContent(state, onViewEvent, Modifier.fillMaxSize())
    }
}
