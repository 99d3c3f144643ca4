/*
 * Collapse handler: each call sends ExpandedChanged with isExpanded false to the handler currently
 * held in State.
 */
package ru.obletro.byair.features.flight_details.content

import androidx.compose.runtime.State
import unnamed.FlightDetailsAction

class SendCollapseActionCallback(
    val state: State<(FlightDetailsAction) -> Unit>
) : () -> Unit {
    override fun invoke() {
        state.value.invoke(FlightDetailsAction.ExpandedChanged(isExpanded = false))
    }
}
