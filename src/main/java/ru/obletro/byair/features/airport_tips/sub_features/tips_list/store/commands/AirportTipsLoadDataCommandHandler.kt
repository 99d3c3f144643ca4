package ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands

import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import ru.obletro.i_airport_tips.use_case.GetAirportTipsUseCase
import unnamed.TipsLoaded
import unnamed.getOrDefault
import unnamed.mapSuspend

internal class AirportTipsLoadDataCommandHandler(
    private val getAirportTipsUseCase: GetAirportTipsUseCase
) : CommandHandler<AirportTipsStoreCommand.LoadTips>(AirportTipsStoreCommand.LoadTips::class) {

    override suspend fun doWork(command: AirportTipsStoreCommand.LoadTips) =
        getAirportTipsUseCase(GetAirportTipsUseCase.Params(command.airportId, command.category)).map { tipsResult ->
            val result = tipsResult.mapSuspend { it.data }
            // A failed result gives an empty list here, while the result itself is still passed on
            // unchanged.
            val tips = result.getOrDefault(emptyList())
            // Categories are gathered only for an unfiltered load, so a filtered list never
            // reports categories. Each category appears once, however many tips share it.
            TipsLoaded(
                result = result,
                categories = if (command.category == null) tips.map { it.category }
                    .distinct().toList() else null
            )
        }
}
