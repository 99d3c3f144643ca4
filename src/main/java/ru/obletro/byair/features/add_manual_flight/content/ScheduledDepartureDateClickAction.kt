package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Reusable click handler that always sends DepartureDateClick(false); it never sends true.
 */
class ScheduledDepartureDateClickAction(private val onViewEvent: (AddManualFlightViewEvent) -> Unit) :
    () -> Unit {

    override fun invoke() {

        onViewEvent(AddManualFlightViewEvent.DepartureDateClick(false))
    }
}
