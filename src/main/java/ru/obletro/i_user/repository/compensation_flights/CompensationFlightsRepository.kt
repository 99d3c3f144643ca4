package ru.obletro.i_user.repository.compensation_flights

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.user.CompensationFlightInfo
import unnamed.AirportListState
import unnamed.RequestType
import unnamed.RequestResult

interface CompensationFlightsRepository {
    /**
     * The returned flow carries success or failure inside RequestResult, so callers check each emitted
     * value rather than catching exceptions.
     */
    suspend fun getCompensationFlights(
        requestType: RequestType
    ): Flow<RequestResult<AirportListState<CompensationFlightInfo>>>
}
