/*
 * Adapts a flight-id callback by wrapping each id in FlightCheckboxClicked for onAction.
 */
package ru.obletro.byair.features.import_flights.quick_scan.content

import unnamed.QuickScanAction

internal class FlightIdAction(private val onAction: (QuickScanAction) -> Unit) : (Long) -> Unit {
    override fun invoke(flightId: Long) {
        onAction(QuickScanAction.FlightCheckboxClicked(flightId))
    }
}
