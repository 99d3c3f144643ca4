package ru.obletro.i_flights.repository.user_flights

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.flights.UserFlightTripInfo
import unnamed.AirportListState
import unnamed.RequestType as AppDispatchers
import unnamed.RequestResult as Result2

/**
 * Written from UserFlightsRepositoryImpl, its implementation.
 */
interface UserFlightsRepository {

    suspend fun getActiveUserFlights(requestType: AppDispatchers, type: UserFlightsRepository.FlightType): Flow<Result2<AirportListState<List<UserFlightTripInfo>>>>

    suspend fun getFinishedUserFlights(requestType: AppDispatchers, type: UserFlightsRepository.FlightType): Flow<Result2<AirportListState<List<UserFlightTripInfo>>>>

    suspend fun updateActiveFlightsCache(type: UserFlightsRepository.FlightType, trips: List<UserFlightTripInfo>): Unit

    enum class FlightStatus { Active, Expired }

    enum class FlightType(val type: String) { Own("own"), Friends("friends") }
}

