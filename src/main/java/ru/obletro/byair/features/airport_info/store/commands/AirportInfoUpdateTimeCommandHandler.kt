/*
 * Turns an UpdateTime command into an endless flow of UpdateTimeEvent actions, one per ticker
 * tick; the channel is read through consumeAsFlow, so the flow can be collected only once.
 */
package ru.obletro.byair.features.airport_info.store.commands

import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.consumeAsFlow
import unnamed.CommandHandler
import unnamed.AirportInfoAction.StateRefreshRequested as UpdateTimeEvent
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

/**
 * The first delay is 60 minus the current second: at 12:00:15 it is 45 s, and at exactly 12:00:00
 * it is a full 60 s.
 */
class AirportInfoUpdateTimeCommandHandler :
    CommandHandler<AirportInfoStoreCommand.UpdateTime>(AirportInfoStoreCommand.UpdateTime::class) {

    // Ticks every minute, the first tick coming at the start of the next minute.
    override suspend fun doWork(
        command: AirportInfoStoreCommand.UpdateTime
    ): Flow<Any> =
        ticker(TimeUnit.MINUTES.toMillis(1L), TimeUnit.SECONDS.toMillis(60L - ZonedDateTime.now().second)).consumeAsFlow()
            .map { UpdateTimeEvent() }
}
