/*
 * Shows the trip details screen: it gets the view model scoped to scopeId and built with args,
 * collects its state, and renders the content inside analytics tracking, sending each user action
 * to the view model's onViewEvent.
 */
package ru.obletro.byair.features.flight_trip.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import kotlinx.coroutines.flow.emptyFlow
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_trip.details.content.FlightTripDetailsContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
fun FlightTripDetailsScreen(scopeId: String, args: TripDetailsArgs) {
    // parametersOf(args) passes the trip and its request key to the view model's constructor
    // through Koin.
    WithKoinScopedVm(scopeId, FlightTripDetailsVm::class, parameters = { parametersOf(args) }) { vm ->
        val state = vm.state.collectAsState().value
        TrackableComposable("FlightTripDetailsScreen") {
            FlightTripDetailsContent(
                state = state,
                onAction = vm::onViewEvent,
                // The view model sends the screen no scroll or status bar events.
                scrollEvents = emptyFlow(),
                statusBarIconsEvents = emptyFlow(),
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
