/*
 * Builds a view model scoped to the id from the route bundle's parameters, collects its state and
 * renders the content, which sends user events back to the view model.
 */
package ru.obletro.byair.features.search_flight_part

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.search_flight_part.content.SearchFlightPartContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import org.koin.core.parameter.parametersOf

@Composable
fun SearchFlightPartScreen(
    id: String,
    bundle: Bundle?
) {
    // The bundle must not be null: requireNotNull throws IllegalArgumentException when the route
    // is opened without arguments.
    WithKoinScopedVm(
        id = id, vmClass = SearchFlightPartVm::class,
        parameters = { parametersOf(SearchFlightPartRoute.readParams(requireNotNull(bundle))) },
    ) { vm ->
        val state = vm.state.collectAsState().value
        TrackableComposable("SearchFlightPartScreen") {
            SearchFlightPartContent(state, vm::onViewEvent, Modifier.fillMaxSize())
        }
    }
}
