package ru.obletro.i_flights.repository.user_flights

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.UserFlightTripInfo

/** One stored list of the user's trips, with the list it is. */
@Serializable
data class UserFlightTripsStorageDTO(
    val flight: List<UserFlightTripInfo>,
    val status: UserFlightsRepository.FlightStatus,
)
