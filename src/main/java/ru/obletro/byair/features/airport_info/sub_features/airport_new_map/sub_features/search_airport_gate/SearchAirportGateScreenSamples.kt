/*
 * Renders the gate search screen from its view model, recomposing whenever vm.state emits, and
 * wraps the content in TrackableComposable under the screen's name.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate.content.SearchAirportGateContent
import unnamed.ScreenScope

internal fun screenContent(): @Composable (ScreenScope, SearchAirportGateVm) -> Unit {
    return { _, vm ->
        val state = vm.state.collectAsState().value

        TrackableComposable("SearchAirportGateScreen") {
            // View events go straight to vm.onViewEvent through a method reference.
            SearchAirportGateContent(
                state = state,
                onViewEvent = vm::onViewEvent,
                modifier = Modifier,
            )
        }
    }
}
