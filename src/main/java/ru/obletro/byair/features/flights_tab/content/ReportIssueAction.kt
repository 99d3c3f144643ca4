/*
 * Sends FlightsAction.ReportIssue to whichever callback the State holds when this is invoked.
 */
package ru.obletro.byair.features.flights_tab.content

import androidx.compose.runtime.State

import unnamed.FlightsAction

class ReportIssueAction(
    val state: State<((FlightsAction) -> Unit)>,
) : Function0<Unit> {
  override fun invoke() {
    state.value(FlightsAction.ReportIssue())
  }
}
