/*
 * Connects the import-flights route to its UI. It gets the view model scoped to the route entry,
 * collects its state flow as Compose state, and passes that state and the view model's event
 * handler to the content. The content is wrapped in a composable tagged with the screen name.
 */
package ru.obletro.byair.features.import_flights.app

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.import_flights.app.content.ImportFlightsFromAppContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

import org.koin.core.parameter.parametersOf

/**
 * Reached through importFlightsFromAppRouteContent, which passes along the route entry id and its
 * argument bundle.
 */
@Composable
fun ImportFlightsFromAppScreen(
    id: String,
    bundle: Bundle?
) {
    // The view model is scoped to this route entry id. The params lambda passes the route's bundle
    // through.
    WithKoinScopedVm(
        id,
        ImportFlightsFromAppVm::class,
        parameters = { parametersOf(bundle) }
    ) { vm: ImportFlightsFromAppVm ->
        val state = vm.state.collectAsState().value
        TrackableComposable("ImportFlightsFromAppScreen") {
            // The content recomposes each time the state flow emits. Events go straight back to
            // the view model through the bound onViewEvent reference.
            ImportFlightsFromAppContent(
                state,
                vm::onViewEvent,
                Modifier.fillMaxSize()
            )
        }
    }
}
