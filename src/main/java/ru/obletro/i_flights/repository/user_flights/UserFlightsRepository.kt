package ru.obletro.i_flights.repository.user_flights

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.flights.UserFlightTripInfo
import unnamed.AirportListState
import unnamed.RequestResult
import unnamed.RequestType

/**
 * The user's trips, active and finished, their own or their friends': the stored list, refreshed
 * from the network unless only the stored one is asked for.
 */
interface UserFlightsRepository {

    /** Which list: the trips still to fly, or the flown ones. */
    enum class FlightStatus {
        Active,
        Expired
    }

    /** Whose trips, by the ownership the API takes. */
    enum class FlightType(val type: String) {
        Own("mine"),
        Friends("friend")
    }

    suspend fun getActiveUserFlights(
        requestType: RequestType,
        type: FlightType
    ): Flow<RequestResult<AirportListState<List<UserFlightTripInfo>>>>

    suspend fun getFinishedUserFlights(
        requestType: RequestType,
        type: FlightType
    ): Flow<RequestResult<AirportListState<List<UserFlightTripInfo>>>>

    suspend fun updateActiveFlightsCache(type: FlightType, trips: List<UserFlightTripInfo>)
}
