/*
 * Runs sync steps on a SyncManager. The coordinator's refresh and reload can each be called
 * directly or through the delegate's execute wrapper. The email and prefs storages are each
 * fetched with an empty key, and the result is wrapped as a success or failure outcome for
 * Preconditions2.handleOutcome.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun SyncManager.syncFromCoordinator(): Any? =
    coordinator.refresh()

suspend fun SyncManager.syncThroughDelegate(): Any? =
    delegate.execute { syncFromCoordinator() }

suspend fun SyncManager.syncEmailStorage(): Any? =
    Preconditions2.handleOutcome(
        try {
            SuccessOutcome(emailStorage.storage.fetch(""))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailureOutcome(e)
        },
        CoroutineBlocks(2, null, 26),
    )

suspend fun SyncManager.syncCoroutineScope(): Any? =
    coordinator.reload()

suspend fun SyncManager.syncThroughDelegateAgain(): Any? =
    delegate.execute { syncCoroutineScope() }

suspend fun SyncManager.syncPrefsStorage(): Any? =
    Preconditions2.handleOutcome(
        try {
            SuccessOutcome(prefsStorage.storage.fetch(""))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailureOutcome(e)
        },
        CoroutineBlocks(2, null, 27),
    )
