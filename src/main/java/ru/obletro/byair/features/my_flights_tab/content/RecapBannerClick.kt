/*
 * Sends a new RecapBannerTap intent through the handler the State holds at the moment of the tap.
 */
package ru.obletro.byair.features.my_flights_tab.content

import androidx.compose.runtime.State

import unnamed.MyFlightsIntent

/** Recap banner tap callback. */
internal class RecapBannerClick(
    private val onIntent: State<(MyFlightsIntent) -> Unit>,
) : () -> Unit {

    override fun invoke() {
        onIntent.value(MyFlightsIntent.RecapBannerTap())
    }
}
