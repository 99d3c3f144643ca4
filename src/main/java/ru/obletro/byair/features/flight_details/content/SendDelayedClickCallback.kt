/*
 * On each call, reads the current handler from the State and sends it a new DelayedClick action.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.runtime.State
import unnamed.FlightDetailsAction

class SendDelayedClickCallback(
    val state: State<(FlightDetailsAction) -> Unit>
) : () -> Unit {
    override fun invoke() {
        state.value.invoke(FlightDetailsAction.DelayedClick())
    }
}
