/*
 * Each call sends a new FindMyPlaneClick action to whatever handler the State holds at that
 * moment.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.runtime.State
import unnamed.FlightDetailsAction

class SendPrimaryActionCallback(
    val state: State<(FlightDetailsAction) -> Unit>
) : () -> Unit {
    override fun invoke() {
        state.value.invoke(FlightDetailsAction.FindMyPlaneClick())
    }
}
