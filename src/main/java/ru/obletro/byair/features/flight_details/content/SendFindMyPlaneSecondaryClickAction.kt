/*
 * Click callback that sends a FindMyPlaneSecondaryClick event through the handler currently held
 * in the given State.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.runtime.State

import unnamed.FlightDetailsEvent

class SendFindMyPlaneSecondaryClickAction(
    val state: State<(FlightDetailsEvent) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        state.value.invoke(FlightDetailsEvent.FindMyPlaneSecondaryClick())
    }
}
