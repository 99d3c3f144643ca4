/*
 * Click callback that sends a FindMyPlaneClick event to whichever handler the given State
 * currently holds.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.runtime.State

import unnamed.FlightDetailsEvent

class SendFindMyPlaneClickFirstAction(
    val state: State<(FlightDetailsEvent) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        state.value.invoke(FlightDetailsEvent.FindMyPlaneClick())
    }
}
