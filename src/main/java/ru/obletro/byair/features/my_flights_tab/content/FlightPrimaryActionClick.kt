/*
 * Click handler that sends a PrimaryAction intent carrying its flight to the intent callback.
 */
package ru.obletro.byair.features.my_flights_tab.content

import androidx.compose.runtime.State
import unnamed.MyFlightsIntent
import unnamed.MyFlightsItem

@Suppress("FunctionNaming")
internal class FlightPrimaryActionClick(
    private val flight: MyFlightsItem.FlightItem,
    private val onIntent: State<(MyFlightsIntent) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        // Reads the State on each click, so the latest callback receives the intent.
        onIntent.value.invoke(MyFlightsIntent.PrimaryAction(flight))
    }
}
