/*
 * Runs one of four suspending task sequences, chosen by caseIndex, and wraps the outcome as
 * Success(Unit) or Failure. Each case casts payload and delegate to the types it needs. Every
 * catch block for CancellationException rethrows it, so cancellation reaches the caller instead of
 * becoming a Failure. Case 0 stops at its first error. The other cases run both steps even if the
 * first one fails.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException

class SuspendTaskRunner(
    val caseIndex: Int,
    val payload: Any?,
    val delegate: Any?,
) : Resolver2() {
    /**
     * Any caseIndex other than 0, 1 or 2, negatives included, falls through to the else branch.
     */
    override suspend fun resolve(): Any? = when (caseIndex) {
        // A wrong payload or delegate type raises ClassCastException here, which becomes a Failure
        // like any other error in this case.
        0 -> try {
            LiveUpdateScheduler.cancelAll(payload as Context)
            val owner = delegate as Owner2
            owner.settings.repository.refresh()
            Success(Unit)
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine is not reported as a Failure.
            throw e
        } catch (e: Throwable) {
            Failure(e)
        }
        1 -> try {
            // A failing step is ignored so the next one still runs
            try {
                (payload as UserPreferencesRepository).store.update()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
            try {
                (delegate as FlightNotificationSettingsHolder).storage.clear()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
            // Returned even if both steps failed, casting errors included, because the inner
            // catches swallow their errors.
            Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Failure(e)
        }
        2 -> try {
            // A failing step is ignored so the next one still runs
            try {
                (payload as SyncCache).store.refresh()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
            try {
                (delegate as ConfigSync).sync.run()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
            Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Failure(e)
        }
        else -> try {
            // A failing step is ignored so the next one still runs
            try {
                (payload as UserTableSync).collectUntilDone()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
            // Runs after collectUntilDone returns or fails, so the flush is always attempted.
            try {
                (delegate as Flusher).queue.flush()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
            }
            Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
