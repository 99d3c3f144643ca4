/*
 * Returns whatever UserTipsRepository.getUserTips gives, taking no input and adding no handling of
 * its own.
 */
package ru.obletro.i_airport_tips.use_case

import ru.obletro.domain.airport.tips.AirportTipInfo
import ru.obletro.i_airport_tips.repository.user.UserTipsRepository

import unnamed.BaseUseCase

class GetAllUserTipsUseCase(
    private val repository: UserTipsRepository
) : BaseUseCase<List<AirportTipInfo>>() {

    override suspend fun invoke() = repository.getUserTips()
}
