/*
 * Wraps the status a filter chip reports into a StatusFilter intent and sends it through the
 * handler the State holds at that moment.
 */
package ru.obletro.byair.features.my_flights_tab.content

import androidx.compose.runtime.State

import ru.obletro.domain.flights.MyFlightsFilter

import unnamed.MyFlightsIntent

/** Status-filter chip callback. */
internal class StatusFilterCallback(
    private val onIntent: State<(MyFlightsIntent) -> Unit>,
) : (MyFlightsFilter.Status) -> Unit {

    override fun invoke(filter: MyFlightsFilter.Status) {
        onIntent.value(MyFlightsIntent.StatusFilter(filter))
    }
}
