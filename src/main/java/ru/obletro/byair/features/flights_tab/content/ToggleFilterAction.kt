/*
 * When invoked, sends a FlightsAction.ToggleFilter built with no arguments to the callback the
 * State currently holds.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.compose.runtime.State

import unnamed.FlightsAction
import unnamed.SearchScreenItem as FlightsSearchItem

class ToggleFilterAction(
    route: FlightsSearchItem.FrequentRoute,
    val state: State<((FlightsAction) -> Unit)>,
) : Function0<Unit> {
  override fun invoke() {
    state.value(FlightsAction.ToggleFilter())
  }
}
