/*
 * Wraps one of several repository calls, chosen by kind, as a suspend action. Kinds 0, 3, 4 and 7
 * read from the owner's channel. Kinds 1, 5 and 8 run primarySource.fetch with a nested action of
 * kind 0, 4 or 7 as its block. Kinds 2, 6, 8 and 9 call an API directly, turning success into
 * SuccessResult and any non-cancellation failure into CallFailure. Kinds 2, 5 and 6 pass their
 * result through mapResult, and unknown kinds behave like kind 3.
 */
package unnamed

import java.util.concurrent.CancellationException

class RepositoryCallAction(
    private val kind: Int,
    private val owner: FlightDataRepository,
) {
    suspend operator fun invoke(): Any? = when (kind) {
        0 -> owner.channel.collectStates()
        1 -> owner.primarySource.fetch { RepositoryCallAction(0, owner)() }
        2 -> {
            val result = try {
                // CancellationException is rethrown so coroutine cancellation still propagates;
                // every other failure becomes a CallFailure instead of escaping.
                SuccessResult(owner.secondarySource.api.fetch(""))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                CallFailure(e)
            }
            mapResult(result, ResultTransform(2, null, 28))
        }

        3 -> owner.channel.collectFlights()
        4 -> owner.channel.collectTrips()
        5 -> {
            // The cast throws ClassCastException if fetch yields anything other than an
            // AttachResult.
            val result = owner.primarySource.fetch { RepositoryCallAction(4, owner)() } as AttachResult<*>
            mapResult(result, ResultTransform(2, null, 29))
        }

        6 -> {
            val result = try {
                SuccessResult(owner.storage.api.fetch(""))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                CallFailure(e)
            }
            // Uses a different transform type from kinds 2 and 5 but the same mapResult step.
            mapResult(result, RepositoryResultTransform(2, null, 0))
        }

        7 -> owner.channel.collectUpdates()
        8 -> {
            val result = owner.primarySource.fetch { RepositoryCallAction(7, owner)() } as AttachResult<*>
            // Only a 304 (not modified) answer falls through to the event sender
            if (!hasStatusCode(result, 304)) {
                // Any other status is returned as the fetch gave it, and no report is submitted.
                result
            } else try {
                SuccessResult(owner.eventSender.api.submitReport("").value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                CallFailure(e)
            }
        }

        // Same report call and failure wrapping as the 304 branch of kind 8, without the preceding
        // fetch.
        9 -> try {
            SuccessResult(owner.eventSender.api.submitReport("").value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            CallFailure(e)
        }

        else -> owner.channel.collectFlights()
    }
}
