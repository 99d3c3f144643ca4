/*
 * Click callback that sends FlightItemClick with true through the handler the given State holds at
 * click time.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.runtime.State

import unnamed.FlightDetailsEvent

class SendFlightItemClickTrueAction(
    val state: State<(FlightDetailsEvent) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        state.value.invoke(FlightDetailsEvent.FlightItemClick(true))
    }
}
