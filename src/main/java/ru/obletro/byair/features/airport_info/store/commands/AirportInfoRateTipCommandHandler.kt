package ru.obletro.byair.features.airport_info.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AirportInfoTipRated
import unnamed.Command
import unnamed.CrashReporter
import unnamed.RateTipParams

class AirportInfoRateTipCommandHandler(
    private val rateAirportTipUseCase: CrashReporter
) : Command<AirportInfoStoreCommand.RateTip>(
    AirportInfoStoreCommand.RateTip::class
) {
    /**
     * Emits exactly one event after the rating call returns; the command's tip id and vote are
     * passed along so the result can be matched to its tip.
     */
    override suspend fun doWork(command: AirportInfoStoreCommand.RateTip): Flow<AirportInfoTipRated> = flow {
        val rateAirportTipParams = RateTipParams(
            tipId = command.tipId,
            upvote = command.upvote
        )
        val rateAirportTipResult = rateAirportTipUseCase(rateAirportTipParams)

        emit(AirportInfoTipRated(rateAirportTipResult, command.tipId, command.upvote))
    }
}
