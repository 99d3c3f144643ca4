/*
 * Each call sends FindMyPlaneClick, the same action the primary callback sends, to the State's
 * current handler.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.runtime.State
import unnamed.FlightDetailsAction

class SendSecondaryActionCallback(
    val state: State<(FlightDetailsAction) -> Unit>
) : () -> Unit {
    override fun invoke() {
        state.value.invoke(FlightDetailsAction.FindMyPlaneClick())
    }
}
