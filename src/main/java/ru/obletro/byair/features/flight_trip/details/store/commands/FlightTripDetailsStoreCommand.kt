package ru.obletro.byair.features.flight_trip.details.store.commands

import ru.obletro.domain.flights.UserFlightTripInfo

/**
 * Commands of the trip details store, as its handlers read them: a new trip name (with the name it
 * replaces), a new trip purpose and the trip's deletion.
 */
sealed interface FlightTripDetailsStoreCommand {
    class UpdateTripName(val tripId: Long, val name: String, val oldName: String) : FlightTripDetailsStoreCommand
    class UpdateTripPurpose(val tripId: Long, val purpose: UserFlightTripInfo.Purpose) : FlightTripDetailsStoreCommand
    class DeleteTrip(val tripId: Long) : FlightTripDetailsStoreCommand
}
