/*
 * Renders the auto-import-via-email screen by reading the view model's current state and passing
 * it, with an event callback bound to the view model, to the content composable. The content sits
 * inside a tracking wrapper and a full-size adaptive container drawn with the screen background
 * color.
 */
package ru.obletro.byair.features.auto_import_flights_via_email

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.core_ui_adaptive.AdaptiveContentContainer
import ru.obletro.byair.features.auto_import_flights_via_email.content.AutoImportFlightsViaEmailContent
import unnamed.ScreenScope
import unnamed.screenBackgroundColor
import ru.obletro.byair.features.import_flights.auto_email.AutoImportFlightsViaEmailVm
import ru.obletro.byair.features.import_flights.auto_email.AutoImportFlightsViaEmailScreen

@Composable
fun screenContent(screenScope: ScreenScope, vm: AutoImportFlightsViaEmailVm) {
    // Collecting the state flow makes this composable recompose on each emission; value is the
    // latest snapshot.
    val state = vm.state.collectAsState().value

    TrackableComposable("AutoImportFlightsViaEmailScreen") {
        AdaptiveContentContainer(
            backgroundColor = screenBackgroundColor(),
        ) {
            val modifier = Modifier.fillMaxSize()

            // Keyed on vm, the bound reference stays the same across recompositions and is rebuilt
            // only for a new view model.
            val onEvent = remember(vm) { vm::onViewEvent }

            AutoImportFlightsViaEmailContent(
                contentState = state,
                onEvent = onEvent,
                modifier = modifier,
            )
        }
    }
}
