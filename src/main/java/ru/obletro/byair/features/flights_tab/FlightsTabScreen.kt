/*
 * Renders the flights tab for one route by obtaining a view model through Koin for the route id,
 * with the route's Bundle as its parameter. The view model's state flow is collected into Compose
 * state and handed to the content, and user input goes back through the view model's onNewEvent. A
 * Vibrate event from the view model's event flow triggers a long-press haptic.
 */
package ru.obletro.byair.features.flights_tab

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback

import org.koin.core.parameter.parametersOf

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flights_tab.content.FlightsTabContent
import ru.obletro.byair.core.ui.subscribeToEventsFixed
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import unnamed.FlightsTabEvent

@Composable
fun FlightsTabScreen(
    id: String,
    bundle: Bundle?
) {
    // The route id and Bundle are passed on unchanged, and the Bundle may be null.
    WithKoinScopedVm(
        id = id,
        vmClass = FlightsTabVm::class,
        parameters = { parametersOf(bundle) },
        content = { vm ->
            val screenState = vm.state.collectAsState()
            TrackableComposable(
                screenName = "FlightsTabScreen",
            ) {
                // The content is given the current state value whenever the collected state
                // changes, and it forwards input directly to onNewEvent.
                FlightsTabContent(
                    state = screenState.value,
                    input = vm::onNewEvent,
                    modifier = Modifier.fillMaxSize()
                )
            }
            val hapticFeedback = LocalHapticFeedback.current
            // One-off events from the view model
            vm.flow().subscribeToEventsFixed { event ->
                when (event) {
                    is FlightsTabEvent.Vibrate -> hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            }
        }
    )
}
