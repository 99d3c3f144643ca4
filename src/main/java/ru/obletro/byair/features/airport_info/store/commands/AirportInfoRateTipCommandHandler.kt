/*
 * Handles a RateTip command by passing the tip id and vote direction to the rating use case and
 * emitting one TipRated action with the result.
 */
package ru.obletro.byair.features.airport_info.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AirportInfoAction.TipRated as AirportInfoTipRated
import unnamed.CommandHandler
import ru.obletro.i_airport_tips.use_case.RateAirportTipUseCase
import ru.obletro.i_airport_tips.use_case.RateAirportTipUseCase.Params as RateTipParams

class AirportInfoRateTipCommandHandler(
    private val rateAirportTipUseCase: RateAirportTipUseCase
) : CommandHandler<AirportInfoStoreCommand.RateTip>(
    AirportInfoStoreCommand.RateTip::class
) {
    override suspend fun doWork(command: AirportInfoStoreCommand.RateTip): Flow<AirportInfoTipRated> = flow {
        val rateAirportTipParams = RateTipParams(
            tipId = command.tipId,
            upvote = command.upvote
        )
        // This runs only once the returned flow is collected. The emitted action repeats tipId and
        // upvote so the receiver can match the result to its tip. airportId is not sent.
        val rateAirportTipResult = rateAirportTipUseCase(rateAirportTipParams)

        emit(AirportInfoTipRated(rateAirportTipResult, command.tipId, command.upvote))
    }
}
