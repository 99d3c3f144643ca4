/*
 * Builds suspend lambdas that emit on the event flow, either a hide event for the given owner or
 * the show event itself.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun emitHideEvent(
    events: EventFlow,
    owner: ShowEvent2
): suspend CoroutineScope.() -> Unit = {
    (events as EventFlowImpl).emit(
        HideEvent2(
            owner = owner
        )
    )
}

fun emitShowEvent(
    events: EventFlow,
    event: ShowEvent2
): suspend CoroutineScope.() -> Unit = {
    (events as EventFlowImpl).emit(
        event
    )
}
