/*
 * Click callback that sends a ReportIssueClick event through the handler held in the given State
 * at click time.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.runtime.State

import unnamed.FlightDetailsEvent

class SendReportIssueClickAction(
    val state: State<(FlightDetailsEvent) -> Unit>,
) : () -> Unit {
    override fun invoke() {
        state.value.invoke(FlightDetailsEvent.ReportIssueClick())
    }
}
