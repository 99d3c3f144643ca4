package unnamed

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the time left until the target as "HH:MM:SS" once per second until it is reached.
 */
@Suppress("MagicNumber")
class CountdownTicker(
    val config: CountdownTarget.AtTime
) {

    /**
     * Returns normally once the target is reached or already past; nothing is emitted in that
     * case.
     */
    suspend fun run(collector: FlowCollector<CountdownState>) {
        while (true) {
            // Whole seconds left, truncated; e.g. 3725 seconds gives 01:02:05.
            val row = ChronoUnit.SECONDS.between(ZonedDateTime.now(), config.time)
            if (row <= 0) break
            val h = row / 3600
            val m = (row % 3600) / 60
            val s = row % 60
            collector.emit(CountdownState.Active.Remaining("%02d:%02d:%02d".format(h, m, s)))
            // Each tick recomputes from the clock, so delay drift does not accumulate into the
            // shown value.
            delay(ONE_SECOND_MILLIS)
        }
    }

    companion object {
        private const val ONE_SECOND_MILLIS = 1000L
    }
}
