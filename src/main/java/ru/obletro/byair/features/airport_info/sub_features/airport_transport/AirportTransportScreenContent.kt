/*
 * Binds the airport transport view model to its UI: state is collected from transportState and
 * rendered by AirportTransportContent inside an analytics-tracked scope, while UI out events are
 * turned into view model events and sent through dispatch.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_transport

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.airport_info.sub_features.airport_transport.content.AirportTransportContent
import unnamed.AirportTransportEvent
import unnamed.AirportTransportViewOutEvent
import unnamed.ScreenScope

@Composable
fun AirportTransportFeatureScreenContent(
    screenScope: ScreenScope,
    vm: AirportTransportVm
) {
    // Reading the collected state here makes this composable recompose whenever transportState
    // emits a new value.
    val viewState = vm.transportState.collectAsState().value
    
    TrackableComposable("AirportTransportScreen") {
        // Keyed on vm so the same callback instance survives recompositions and is rebuilt only
        // when the view model changes.
        val onViewEvent = remember(vm) {
            { event: AirportTransportViewOutEvent ->
                // Maps the screen's out event to the view model's own event
                vm.dispatch(
                    when(event) {
                        is AirportTransportViewOutEvent.PhoneClick -> AirportTransportEvent.View.PhoneClick(event.phone)
                        is AirportTransportViewOutEvent.BackClick -> AirportTransportEvent.View.BackClick()
                    }
                )
            }
        }
        AirportTransportContent(
            viewState,
            onViewEvent,
            Modifier.fillMaxSize()
        )
    }
}
