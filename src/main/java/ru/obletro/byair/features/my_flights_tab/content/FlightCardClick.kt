/*
 * Sends a FlightCardTap intent carrying its flight item each time it is invoked.
 */
package ru.obletro.byair.features.my_flights_tab.content

import androidx.compose.runtime.State

import unnamed.MyFlightsIntent
import unnamed.MyFlightsItem

/** Flight card tap callback. */
internal class FlightCardClick(
    private val item: MyFlightsItem.FlightItem,
    private val onIntent: State<(MyFlightsIntent) -> Unit>,
) : () -> Unit {

    override fun invoke() {
        // The handler is read from the State at tap time, so the newest one receives the intent.
        onIntent.value(MyFlightsIntent.FlightCardTap(item))
    }
}
