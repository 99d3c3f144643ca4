package ru.obletro.byair.features.flight_trip.details

import ru.obletro.domain.flights.UserFlightTripInfo

/**
 * What the trip details view model opens with: the trip and the request key its result goes back
 * under (FlightTripDetailsVm).
 */
class TripDetailsArgs(val details: UserFlightTripInfo, val sourceKey: String)
