/*
 * Handles one event request as a suspending block: it handles the event, dispatches the result to
 * the repository and waits for completion, then reports success or failure as a result value.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

internal class LaunchBlock(val source: EventProcessor, val request: EventRequest) : suspend (CoroutineScope) -> PauseProgress<Unit> {

    override suspend fun invoke(scope: CoroutineScope): PauseProgress<Unit> {
        try {
            // A request whose event is not an Event fails the cast here and becomes a CallFailure.
            val result = source.handleEvent(request.event as Event)
            source.repository.dispatch(result)
                .awaitCompletion()
            return SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            return CallFailure(t)
        }
    }
}
