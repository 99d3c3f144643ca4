/*
 * Defines a contract for flight subscription events: callers push an Event through onNewEvent, and
 * observers collect them from eventsFlow.
 */
package ru.obletro.i_flights

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.flights.FlightDetailsInfo

interface SubscribedToFlightListener {
    sealed interface Event {
        object ManualFlightSaved : Event
        object TripUpdated : Event
        /**
         * Only this event carries a payload.
         */
        class Subscribed(val info: FlightDetailsInfo) : Event
        object Unsubscribed : Event
    }

    fun onNewEvent(event: Event)
    val eventsFlow: Flow<Event>
}
