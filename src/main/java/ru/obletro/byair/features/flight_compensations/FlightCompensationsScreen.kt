/*
 * Hosts the compensation flow in a Koin-scoped view model keyed by the screen id, which receives
 * the navigation Bundle as a parameter. Collected state feeds FlightCompensationsContent, and both
 * UI events and back presses end in vm.onViewEvent.
 */
package ru.obletro.byair.features.flight_compensations

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.emptyFlow
import org.koin.core.parameter.parametersOf
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_compensations.content.FlightCompensationsContent
import ru.obletro.mad_compose_navigation.utils.rememberBackPressHandler
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import unnamed.FlightCompensationsViewEvent
import unnamed.LocalBackPressOwner

@Composable
fun FlightCompensationsScreen(
    id: String,
    args: Bundle?
) = WithKoinScopedVm(
    id = id,
    vmClass = FlightCompensationsVm::class,
    parameters = { parametersOf(args) },
    content = { vm ->
        val state = vm.state.collectAsState()
        TrackableComposable("FlightCompensationsScreen") {
            FlightCompensationsContent(
                state = state.value,
                effects = emptyFlow(),
                obtainEvent = { vm.onViewEvent(vm.eventMapper.map(it)) },
                modifier = Modifier.fillMaxSize()
            )
        }

        LocalBackPressOwner.current.rememberBackPressHandler {
            // Back is routed into the store like any other event, so the store decides whether to
            // close.
            vm.onViewEvent(FlightCompensationsViewEvent.Back)
            true
        }
    }
)
