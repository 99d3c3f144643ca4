/*
 * Turns a service-selection event into a screen action: each selected service is wrapped in a
 * ServiceClick action and passed to the handler the State holds at call time. The forwarder can
 * therefore be remembered once and still reach the latest handler.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.runtime.State
import ru.obletro.common_ui.flight.FlightServicesCardState
import unnamed.FlightDetailsAction

class ServiceSelectionForwarder(
    val state: State<(FlightDetailsAction) -> Unit>
) : (FlightServicesCardState.Service) -> Unit {
    override fun invoke(service: FlightServicesCardState.Service) =
        state.value.invoke(FlightDetailsAction.ServiceClick(service))
}
