/*
 * Maps a subscriber count to load events: START when the count is positive; otherwise, after
 * initialDelay, an optional STOP, then STOP_AND_RESET_REPLAY_CACHE.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionTimerCollector<T>(private val timer: SubscriptionTimer<T>) {
    suspend operator fun FlowCollector<LoadEvent>.invoke(count: Int) {
        if (count > 0) {
            emit(LoadEvent.START)
        } else {
            delay(timer.initialDelay)
            // A stopDelay of zero or less skips the plain STOP and its wait.
            if (timer.stopDelay > 0) {
                emit(LoadEvent.STOP)
                delay(timer.stopDelay)
            }
            emit(LoadEvent.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
