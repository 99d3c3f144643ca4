/*
 * Forwards each flight id to onAction as a FlightDateClicked action, mirroring FlightIdAction.
 */
package ru.obletro.byair.features.import_flights.quick_scan.content

import unnamed.QuickScanAction

internal class FlightTimeAction(
    private val onAction: (QuickScanAction) -> Unit,
) : (Long) -> Unit {
    override fun invoke(flightId: Long) {
        onAction(QuickScanAction.FlightDateClicked(flightId))
    }
}
