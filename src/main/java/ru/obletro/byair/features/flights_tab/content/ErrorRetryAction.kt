/*
 * Sends FlightsAction.ErrorRetry to the callback that the State holds at the moment it is invoked.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.compose.runtime.State

import unnamed.FlightsAction

class ErrorRetryAction(
    val state: State<((FlightsAction) -> Unit)>,
) : Function0<Unit> {
  override fun invoke() {
    state.value(FlightsAction.ErrorRetry())
  }
}
