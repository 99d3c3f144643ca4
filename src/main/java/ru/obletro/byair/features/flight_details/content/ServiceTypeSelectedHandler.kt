/*
 * Wraps each service action chosen on the services card in a ServiceSelected event and passes it
 * to the handler the State holds at call time.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.runtime.State

import ru.obletro.byair.core.ui.FlightServicesState

import unnamed.FlightDetailsEvent

class ServiceTypeSelectedHandler(
    val state: State<(FlightDetailsEvent) -> Unit>,
): (FlightServicesState.ServiceAction) -> Unit {
    override fun invoke(type: FlightServicesState.ServiceAction) {
        state.value.invoke(FlightDetailsEvent.ServiceSelected(type))
    }
}
