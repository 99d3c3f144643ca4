/*
 * Emits a TimerTick message once a minute, aligned to wall-clock minute boundaries, by turning a
 * coroutine ticker channel into a flow.
 */
package ru.obletro.byair.features.flight_details.store.commands

import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.consumeAsFlow

import unnamed.BaseFlowUseCase
import unnamed.FlightDetailsStoreMessages.Message

class FlightDetailsUpdateTimerCommandHandler :
    BaseFlowUseCase<FlightDetailsStoreCommand, FlightDetailsStoreCommand.UpdateTimer, Message>(
        FlightDetailsStoreCommand.UpdateTimer::class
    ) {

    override suspend fun doWork(command: FlightDetailsStoreCommand.UpdateTimer): Flow<Message> {
        val timer = ZonedDateTime.now()
        // The period is 60000 ms, one minute, despite the variable's name.
        val timerSeconds = TimeUnit.MINUTES.toMillis(1L)
        // first tick fires at the start of the next minute
        val timerPeriodSeconds = TimeUnit.SECONDS.toMillis(60 - timer.second.toLong())

        // For example, at 12:00:45 the first tick comes after 15000 ms and later ones every 60000
        // ms; at second 0 the first tick waits a full minute.
        return ticker(
            delayMillis = timerSeconds,
            initialDelayMillis = timerPeriodSeconds
        )
            .consumeAsFlow()
            .map {
                // The ticker's Unit value is ignored.
                Message.TimerTick()
            }
    }
}
