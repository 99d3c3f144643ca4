package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Reusable click handler that sends DepartureTimeClick(false), the scheduled departure time's tap.
 */
class ScheduledDepartureTimeClickAction(private val onViewEvent: (AddManualFlightViewEvent) -> Unit) :
    () -> Unit {

    override fun invoke() {

        onViewEvent(AddManualFlightViewEvent.DepartureTimeClick(false))
    }
}
