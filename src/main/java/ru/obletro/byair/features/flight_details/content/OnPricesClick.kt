/*
 * Sends PricesClick to whatever handler the state holds at click time, so a replaced handler takes
 * effect.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.runtime.State
import unnamed.FlightDetailsEvent

class OnPricesClick(
    val state: State<(FlightDetailsEvent) -> Unit>
) : Function0<Unit> {
    override fun invoke() {
        state.value(FlightDetailsEvent.PricesClick())
    }
}
