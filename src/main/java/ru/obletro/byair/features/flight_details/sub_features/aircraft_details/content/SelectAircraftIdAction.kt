/*
 * Turns the shared action callback into a one-argument handler that wraps the received Long id,
 * unchanged, in a new SelectIdAction.
 */
package ru.obletro.byair.features.flight_details.sub_features.aircraft_details.content

import unnamed.AircraftDetailsAction

internal class SelectAircraftIdAction(
    private val onAction: (AircraftDetailsAction) -> Unit,
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        this.onAction(
            AircraftDetailsAction.SelectIdAction(id),
        )
    }
}
