/*
 * Reads subscriber status from rcChecker once a remote session token exists, saves it to store
 * and, when forced or changed, starts remoteApi.updatePurchaseStatus in scope. Skips for a missing
 * token or a failed fetch still return success; only other thrown errors become a failure result.
 * updateProStatus runs under mutex, so concurrent checks run one after another. lastRemoteSend is
 * shared state used to drop duplicate sends and is rewritten from a launched coroutine once a send
 * ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds

class ProStatusSync(
    private val store: UserTableSync,
    private val remoteApi: PurchaseStatusSync,
    private val scope: CoroutineScope,
    private val sessionState: ExperimentStore,
    private val rcChecker: EntitlementFetcher,
    private val config: SyncConfig,
) {
    /**
     * Set when a send starts, replaced with a fresh startedAtMs when it completes, or cleared if
     * its job ends cancelled.
     */
    private var lastRemoteSend: RemoteSend? = null

    suspend fun checkRemoteStatus(forceRemote: Boolean): AttachResult<Unit> = runCatching {
        // Step 1: Ensure we have a valid remote session token
        val token = if (forceRemote) {
            // Forced checks wait for a token, passing 15_000L as the limit; unforced checks take
            // only the current one, and a null from either skips the check.
            sessionState.awaitRemoteSessionToken(15_000L) { owner -> owner.sessionToken }
        } else {
            sessionState.currentRemoteSessionToken { owner -> owner.sessionToken }
        } ?: run {
            Logger.log(
                "ProStatus. rc check skipped, session owner is not attached. forceRemote=$forceRemote, state=${(sessionState as ExperimentStoreImpl).stateHolder.state.value.toLogString()}",
                "ByAirSession",
            )
            return@runCatching AttachResult.success(Unit)
        }

        // Step 2: Verify premium entitlement
        val fetchResult = rcChecker.fetch(
            forceRefresh = forceRemote,
        )
        // A failed fetch becomes null here, so the stored value is left untouched instead of being
        // overwritten.
        val isSubscriber = fetchResult.getOrDefault(null)

        if (isSubscriber == null) {
            Logger.log(
                "ProStatus. rc check failed, remote send skipped, db value kept. forceRemote=$forceRemote, error=${fetchResult.exceptionOrNull()}",
                "ByAirSession",
            )
            return@runCatching AttachResult.success(Unit)
        }

        io.sentry.w4.h(isSubscriber.toString())
        // Serializes the read, compare and save in updateProStatus together with the duplicate
        // check on lastRemoteSend.
        mutex.withLock {
            updateProStatus(isSubscriber, forceRemote)
        }

        return@runCatching AttachResult.success(Unit)
    }.getOrElse { retrieveError ->
        if (retrieveError is CancellationException) throw retrieveError
        AttachResult.failure(retrieveError)
    }

    private suspend fun updateProStatus(isSubscriber: Boolean, forceRemote: Boolean) {
        val localResult = store.observeUserTable().first()
        val savedStatus = localResult?.isSubscriber
        // With no stored row savedStatus is null, so either fetched value counts as changed.
        val statusChanged = savedStatus != isSubscriber

        Logger.log(
            "ProStatus. rc check ok. forceRemote=$forceRemote, isSubscriber=$isSubscriber, saved=$savedStatus, changed=$statusChanged",
            "ByAirSession",
        )

        // Send to remote when forced or when the status changed, unless the same send is still recent
        val remoteSend = if (forceRemote || statusChanged) {
            val requestTs = System.currentTimeMillis()
            val known = lastRemoteSend
            // Duplicate detection is left to RemoteSend.matches with the new timestamp and value.
            if (known != null && known.matches(requestTs, isSubscriber)) {
                Logger.log(
                    "ProStatus. remote send skipped, duplicate. isSubscriber=$isSubscriber",
                    "ByAirSession",
                )
                null
            } else {
                Logger.log(
                    "ProStatus. remote send. isSubscriber=$isSubscriber",
                    "ByAirSession",
                )
                // The previous job is cancelled so only the newest send stays tracked.
                known?.job?.cancel()
                RemoteSend(
                    isSubscriber = isSubscriber,
                    startedAtMs = requestTs,
                    job = scope.async {
                        remoteApi.updatePurchaseStatus()
                    },
                ).also { send ->
                    lastRemoteSend = send
                }
            }
        } else {
            Logger.log(
                "ProStatus. remote send skipped, status not changed",
                "ByAirSession",
            )
            null
        }

        // Waits only when a new send is turning the status on, for example saved false and fetched
        // true, up to 1500 ms before saving; saved true and fetched false saves at once. A timeout
        // does not stop the send.
        if (remoteSend != null && isSubscriber && statusChanged) {
            val completed = withTimeoutOrNull(1500.milliseconds) {
                remoteSend.job.join()
                true
            } ?: false
            if (!completed) {
                Logger.log("ProStatus. remote send await timed out", "ByAirSession")
            }
        }

        Logger.log("ProStatus. saving to db. isSubscriber=$isSubscriber", "ByAirSession")
       // Each save also sets requestHandledOverPremiumMigration to true.
       store.database.withTransaction {
            store.saveUserTable(
                requestHandledOverPremiumMigration = FlagSource.FORCE_TRUE,
                isSubscriber = FlagSource.just(isSubscriber)
            )
        }
        remoteSend?.let { activeSend ->
            scope.launch {
                activeSend.job.join()
                // isCancelled is also true for a job that failed, so both cases clear
                // lastRemoteSend and the next send is not skipped.
                if (!activeSend.job.isCancelled) {
                    lastRemoteSend = RemoteSend(
                        isSubscriber = activeSend.isSubscriber,
                        startedAtMs = System.currentTimeMillis(),
                        job = activeSend.job,
                    )
                } else {
                    lastRemoteSend = null
                }
            }
        }
    }

    private val mutex = Mutex()
}
