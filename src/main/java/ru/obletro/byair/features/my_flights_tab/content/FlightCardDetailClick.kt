/*
 * Sends a FlightCardDetailTap intent carrying its flight item each time it is invoked.
 */
package ru.obletro.byair.features.my_flights_tab.content

import androidx.compose.runtime.State

import unnamed.MyFlightsIntent
import unnamed.MyFlightsItem

/** Flight card detail tap callback. */
internal class FlightCardDetailClick(
    private val item: MyFlightsItem.FlightItem,
    private val onIntent: State<(MyFlightsIntent) -> Unit>,
) : () -> Unit {

    override fun invoke() {
        // The handler is read from the State on each call, not fixed when the object is built.
        onIntent.value(MyFlightsIntent.FlightCardDetailTap(item))
    }
}
