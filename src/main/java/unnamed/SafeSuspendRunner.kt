/*
 * Runs a reconnect task's block through the delegate and turns the outcome into a success or a
 * failure result.
 */
package unnamed

import java.util.concurrent.CancellationException

class SafeSuspendRunner(
    private val delegate: SuspendAction
) : AbstractFlowOperator() {

    suspend fun runCatchingSuspend(
        action: ReconnectTask
    ): AttachResult {

        return try {
            (delegate as SuspendActionRunner).perform(action.block)
            AttachSuccess(Unit)
        }

        catch (e: CancellationException) {
            throw e
        } catch (ex: Throwable) {
            AttachFailure(ex)
        }
    }
}
