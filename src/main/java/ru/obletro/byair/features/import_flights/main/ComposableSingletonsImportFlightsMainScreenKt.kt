/*
 * Keeps one shared composable lambda that runs inside a Koin scope, reads the view model's current
 * state and draws the main content with it. User actions in that content go back to the same view
 * model through its onViewEvent method.
 */
package ru.obletro.byair.features.import_flights.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.import_flights.main.content.ImportFlightsMainContent
import unnamed.ScreenScope as KoinScope

object ComposableSingletonsImportFlightsMainScreenKt {
    val screenContent: @Composable KoinScope.(ImportFlightsMainVm) -> Unit = { vm ->
        val state = vm.state.collectAsState().value
        TrackableComposable("ImportFlightsMainScreen") {
            // The state is collected from vm.state, so each new state value recomposes this
            // content; the method reference sends every view event to vm.onViewEvent.
            ImportFlightsMainContent(
                state,
                vm::onViewEvent,
                Modifier.fillMaxSize()
            )
        }
    }
}
