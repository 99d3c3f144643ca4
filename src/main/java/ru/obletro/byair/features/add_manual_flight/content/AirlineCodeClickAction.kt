package ru.obletro.byair.features.add_manual_flight.content

import unnamed.AddManualFlightViewEvent

/**
 * Sends AirlineClick, exactly as AirlineSelectorClickAction does, but as a separate class with its own
 * identity.
 */
class AirlineCodeClickAction(private val onViewEvent: (AddManualFlightViewEvent) -> Unit) :
    () -> Unit {

    override fun invoke() {

        onViewEvent(AddManualFlightViewEvent.AirlineClick())
    }
}
