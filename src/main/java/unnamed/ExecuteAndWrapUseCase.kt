/*
 * Builds a client from the given holder, stores it in the repository's data store, and reports the
 * outcome as a CallResult instead of throwing.
 */
package unnamed

import java.util.concurrent.CancellationException

internal class ExecuteAndWrapUseCase(
    private val executor: ClientRepository
) : BaseUseCase() {
    suspend operator fun invoke(
        creationBlock: ClientHolder
    ): CallResult<Unit> = try {
        val client = creationBlock.client()
        executor.localSource.dataStore.updateData { client }

        ResultSuccess(Unit)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so coroutine cancellation still propagates rather than turning
        // into a ResultFailure.
        throw e
    } catch (e: Throwable) {
        ResultFailure(e)
    }
}
