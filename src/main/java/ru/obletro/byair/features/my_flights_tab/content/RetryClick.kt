/*
 * Sends a new Retry intent through the handler the State holds when the error card's retry is
 * tapped.
 */
package ru.obletro.byair.features.my_flights_tab.content

import androidx.compose.runtime.State

import unnamed.MyFlightsIntent

/** Error card retry callback. */
internal class RetryClick(
    private val onIntent: State<(MyFlightsIntent) -> Unit>,
) : () -> Unit {

    override fun invoke() {
        onIntent.value(MyFlightsIntent.Retry())
    }
}
