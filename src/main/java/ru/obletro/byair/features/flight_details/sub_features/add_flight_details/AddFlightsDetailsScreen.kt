/*
 * Shows the add flight details screen: a view model scoped to the given id is built from route
 * parameters read from the bundle, its collected state drives the content, and the content's
 * actions go back to onViewEvent.
 */
package ru.obletro.byair.features.flight_details.sub_features.add_flight_details

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.add_flight_details.content.AddFlightsDetailsContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm
import org.koin.core.parameter.parametersOf

@Composable
internal fun AddFlightsDetailsScreen(
    id: String,
    bundle: Bundle?
) {
    // The bundle must not be null, because the non-null assertion throws when the parameters are
    // built.
    WithKoinScopedVm(
        id = id, vmClass = AddFlightsDetailsVm::class,
        parameters = { parametersOf(AddFlightDetailsRoute.fromBundle(bundle!!)) }
    ) { vm ->
        val screenState = vm.state.collectAsState().value
        // Reading the state here recomposes the content on each new state.
        TrackableComposable(
            screenName = "AddFlightsDetailsScreen",
            content = {
                AddFlightsDetailsContent(
                    state = screenState,
                    onAction = vm::onViewEvent,
                    modifier = Modifier.fillMaxSize()
                )
            }
        )
    }
}
