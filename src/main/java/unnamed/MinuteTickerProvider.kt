/*
 * Builds a cold flow of Unit ticks that line up with minute boundaries. execute only wraps the
 * flow, and the timing starts separately each time a collector begins.
 */
package unnamed

import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class MinuteTickerProvider : TypedUseCase<TimeUseCases.MinuteTicks, MinuteTicksResult>(TimeUseCases.MinuteTicks::class) {
    override suspend fun execute(useCase: TimeUseCases.MinuteTicks): MinuteTicksResult {
        val tickerFlow: Flow<Unit> = flow {
            val now = ZonedDateTime.now()
            // At 12:00:45 this is 15 s, and at second 0 it is a full 60 s, so the first tick never
            // comes at once. Fractions of a second are ignored, so starting at 12:00:45.7 gives a
            // first tick near 12:01:00.7.
            val secondsToNextMinute = 60 - now.second
            val initialDelay = TimeUnit.SECONDS.toMillis(secondsToNextMinute.toLong())
            val periodMillis = TimeUnit.MINUTES.toMillis(1)

            // Each collection gets its own ticker channel, which is cancelled when that collection
            // ends.
            val ticker = ticker(
                delayMillis = periodMillis,
                initialDelayMillis = initialDelay
            )

            emitAll(ticker)
        }

        return MinuteTicksResult(tickerFlow)
    }
}
