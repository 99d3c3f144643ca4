package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Reusable click handler that sends DepartureTimeClick(false), so it always collapses and never
 * expands.
 */
class SendQFalseEventAction(private val onViewEvent: (AddManualFlightViewEvent) -> Unit) :
    () -> Unit {

    override fun invoke() {

        onViewEvent(AddManualFlightViewEvent.DepartureTimeClick(false))
    }
}
