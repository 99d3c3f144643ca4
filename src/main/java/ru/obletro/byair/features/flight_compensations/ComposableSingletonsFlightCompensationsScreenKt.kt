/*
 * Composable lambda that binds FlightCompensationsVm to its UI. It collects the VM state, shares
 * the VM event flow in the composition's coroutine scope, and renders FlightCompensationsContent
 * inside a TrackableComposable named FlightCompensationsScreen. It also routes back presses from
 * the current dispatcher to the VM.
 */
package ru.obletro.byair.features.flight_compensations

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_compensations.content.FlightCompensationsContent
import ru.obletro.mad_compose_navigation.utils.rememberBackPressHandler
import unnamed.LocalBackPressDispatcher
import unnamed.ScreenScope

object ComposableSingletonsFlightCompensationsScreenKt {
    public val lambda: @Composable (ScreenScope, FlightCompensationsVm) -> Unit = { _, vm
        ->
        val state = vm.stateFlow.collectAsState()
        val eventAction = rememberCoroutineScope()
        val eventsFlow = remember(vm) {
            // Remembered per vm, so recomposition reuses one shared flow. WhileSubscribed collects
            // upstream only while the content subscribes, and the scope ends when this composable
            // leaves.
            vm.eventsEmitter.eventsFlow.shareIn(
                eventAction,
                SharingStarted.WhileSubscribed()
            )
        }
        TrackableComposable(
            "FlightCompensationsScreen"
        ) {
            // Reading state.value here makes each new VM state recompose this block. View events
            // go straight to the VM.
            FlightCompensationsContent(
                state = state.value,
                events = eventsFlow,
                onEvent = vm::onViewEvent,
                modifier = Modifier.fillMaxSize()
            )
        }
        val manager = LocalBackPressDispatcher.current
        val action = {
            vm.onBackPressed()
        }
        rememberBackPressHandler(
            handlerManager = manager,
            action = action
        )
    }
}
