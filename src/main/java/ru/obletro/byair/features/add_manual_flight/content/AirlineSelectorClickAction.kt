package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Reusable click handler that sends AirlineClick; a new event instance is made on every call.
 */
class AirlineSelectorClickAction(private val onViewEvent: (AddManualFlightViewEvent) -> Unit) :
    () -> Unit {

    override fun invoke() {

        onViewEvent(AddManualFlightViewEvent.AirlineClick())
    }
}
