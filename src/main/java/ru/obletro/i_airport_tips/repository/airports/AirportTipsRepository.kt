package ru.obletro.i_airport_tips.repository.airports

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.domain.airport.tips.AirportTipInfo
import unnamed.RequestResult
import unnamed.Wrapper

/**
 * Written from AirportTipsRepositoryImpl, its implementation.
 */
interface AirportTipsRepository {

    suspend fun getAirportTips(airportId: Long, category: AirportTipCategory?): Flow<RequestResult<Wrapper<List<AirportTipInfo>>>>
}

