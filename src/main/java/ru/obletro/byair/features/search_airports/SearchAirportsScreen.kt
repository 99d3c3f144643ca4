/*
 * Shows the airport search screen. A SearchAirportsVm comes from WithKoinScopedVm with args and a
 * parameter lambda that carries utm. Its state flow is collected as Compose state and drawn by
 * SearchAirportsContent inside a TrackableComposable, and UI events go back to vm::onViewEvent.
 */
package ru.obletro.byair.features.search_airports

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import org.koin.core.parameter.parametersOf

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.search_airports.content.SearchAirportsContent

import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

@Composable
internal fun SearchAirportsScreen(
    args: String,
    utm: Bundle?,
) {
    // Remembered per utm value, so a new parameter factory is built only when the bundle changes,
    // not on every recomposition.
    val vmParams = remember(utm) { { parametersOf(utm) } }
    WithKoinScopedVm(args, SearchAirportsVm::class, parameters = vmParams) { vm: SearchAirportsVm ->
        val state by vm.state.collectAsState()

        TrackableComposable(screenName = "SearchAirportsScreen") {
            // Every new state value collected above recomposes this content.
            SearchAirportsContent(
                state = state,
                onViewEvent = vm::onViewEvent,
                modifier = Modifier
                    .fillMaxSize()
            )
        }
    }

}
