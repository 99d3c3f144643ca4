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

    /**
     * The airport's tips, of one category or (null) all, stored and from the network.
     */
    suspend fun getAirportTips(airportId: Long, category: AirportTipCategory?): Flow<RequestResult<Wrapper<List<AirportTipInfo>>>>
}
