package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Reusable click handler that sends AirportClick(false), so the flag is always cleared, never
 * toggled.
 */
class SendMFalseEventAction(private val onViewEvent: (AddManualFlightViewEvent) -> Unit) :
    () -> Unit {

    override fun invoke() {

        onViewEvent(AddManualFlightViewEvent.AirportClick(false))
    }
}
