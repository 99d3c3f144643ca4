package ru.obletro.i_airport_tips.repository.user

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.airport.tips.AirportTipInfo
import unnamed.RequestResult
import unnamed.Wrapper

/**
 * Written from GetAllUserTipsUseCase, its caller, and UserTipsRepositoryImpl, its implementation.
 */
interface UserTipsRepository {

    /**
     * The user's own tips, stored and from the network (as AirportTipsRepository gives an airport's).
     */
    suspend fun getUserTips(): Flow<RequestResult<Wrapper<List<AirportTipInfo>>>>
}
