package ru.obletro.byair.features.flight_compensations.content

import unnamed.FlightCompensationsViewEvent
import unnamed.SelectedFilter

/**
 * Adapts the filter-list click callback (which emits a [SelectedFilter])
 * into the feature's [FlightCompensationsViewEvent.FilterSelected] event.
 */
internal class PayloadActionAdapter(
    private val onAction: (FlightCompensationsViewEvent) -> Unit,
) : (SelectedFilter) -> Unit {
    /**
     * Each filter click is wrapped as a FilterSelected event, so the feature only ever handles its
     * own event type.
     */
    override fun invoke(filter: SelectedFilter) {
        // The wrapped SelectedFilter is passed through unchanged.
        onAction(FlightCompensationsViewEvent.FilterSelected(filter))
    }
}
