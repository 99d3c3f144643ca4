/*
 * Contract for loading an airport's full info by id as a flow of request results.
 */
package ru.obletro.i_airports.repository.info

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.airport.AirportFullInfo
import unnamed.RequestResult

interface AirportInfoRepository {

    suspend fun getAirportInfo(id: Long): Flow<RequestResult<AirportFullInfo>>
}
