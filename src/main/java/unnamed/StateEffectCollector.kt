/*
 * While the scope is active, this reads events from the store's channel. A UserInputState starts a
 * run under MutationCoordinator.UserInput that forwards each StateUpdate's values and stops to
 * onUpdate until a LongValue3 arrives, whose value then goes to onFinish. Other events are
 * skipped, and a CancellationException ends only the current run.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private suspend fun ConfigStore.observeStates(scope: CoroutineScope) {
    while (scope.isActive) {
        var event = channel.awaitRetry()

        if (event is UserInputState) {
            try {
                source.runCoroutine(
                    MutationCoordinator.UserInput,
                    block = { collector ->
                        // Forwards updates until a stop event arrives
                        while (event !is LongValue3) {
                            (event as? StateUpdate)?.let { update ->
                                collector.owner.onUpdate.invoke(
                                    update.firstValue,
                                    ColorStop(update.firstStop),
                                    update.secondValue,
                                    ColorStop(update.secondStop)
                                )
                            }
                            // Reassigns the captured event, so after the run the code below sees
                            // the LongValue3 that ended it.
                            event = channel.awaitRetry()
                        }
                    }
                )
                (event as? LongValue3)?.let { stop ->
                    endFlow.target.onFinish.invoke(PackedVelocity(stop.value))
                }
            } catch (e: CancellationException) {
            }
        }
    }
}
