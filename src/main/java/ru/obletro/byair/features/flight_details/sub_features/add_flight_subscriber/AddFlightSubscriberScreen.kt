/*
 * Composable entry for the add-subscriber screen. It decodes the route arguments, gets a view
 * model scoped to the given id, and renders AddFlightSubscriberContent from the model's state flow
 * while sending user events back to the model.
 */
package ru.obletro.byair.features.flight_details.sub_features.add_flight_subscriber

import android.os.Bundle

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import org.koin.core.parameter.parametersOf

import ru.obletro.byair.core.analytics.TrackableComposable
import ru.obletro.byair.features.flight_details.sub_features.add_flight_subscriber.content.AddFlightSubscriberContent
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

import unnamed.CountryPicker

@Composable
fun AddFlightSubscriberScreen(
    id: String,
    bundle: Bundle?,
) {
    // A null bundle fails requireNotNull with IllegalArgumentException; otherwise the decoded
    // RouteParams are handed to Koin as the construction parameter for AddFlightSubscriberVm.
    WithKoinScopedVm(
        id = id,
        vmClass = AddFlightSubscriberVm::class,
        parameters = { parametersOf(AddFlightSubscriberRoute.fromBundle(requireNotNull(bundle))) },
    ) { vm ->
        val state by vm.viewState.collectAsState()
        val countryPicker = get<CountryPicker>()
        TrackableComposable("AddFlightSubscriberScreen") {
            AddFlightSubscriberContent(
                state = state,
                countryPicker = countryPicker,
                onViewEvent = vm::onViewEvent,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
