/*
 * On each call, reads the current handler from the State and sends it a new ReportIssueClick
 * action.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.runtime.State
import unnamed.FlightDetailsAction

class SendReportIssueClickCallback(
    val state: State<(FlightDetailsAction) -> Unit>
) : () -> Unit {
    override fun invoke() {
        state.value.invoke(FlightDetailsAction.ReportIssueClick())
    }
}
