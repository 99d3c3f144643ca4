/*
 * Sends an upvote or downvote for one tip through the rate use case and emits a single
 * AirportTipRated carrying the use-case result.
 */
package ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler as Command
import ru.obletro.i_airport_tips.use_case.RateAirportTipUseCase
import unnamed.AirportTipRated
import ru.obletro.i_airport_tips.use_case.RateAirportTipUseCase.Params as RateRequest

internal class AirportTipsRateTipCommandHandler(
    private val rateAirportTipUseCase: RateAirportTipUseCase
) : Command<AirportTipsStoreCommand.RateTip>(AirportTipsStoreCommand.RateTip::class) {

    override suspend fun doWork(command: AirportTipsStoreCommand.RateTip): Flow<Any?> = flow {
        emit(
            rateAirportTipUseCase(
                RateRequest(command.tipId, command.upvote)
            ).run { AirportTipRated(this, command.tipId, command.upvote) }
        )
    }
}
