/*
 * Coordinates owner changes and identity attachment around a shared store whose state flow all
 * three locking public methods write. bindOwner waits for the store to initialize, classifies the
 * request as Same or New against the current owner, and hands off to commitInternal.
 * commitInternal publishes a Binding state, notifies participants, awaits the pending commit, and
 * then either restores the earlier state or attaches identities and publishes Owned or Unowned.
 * ensureIdentityAttached and refreshIdentities reuse attachIdentities for the existing owner, and
 * each timeout becomes a Failure result rather than an exception.
 */
package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

public class IdentitySession(
    private val store: IdentityStore,
    private val participants: ArrayList<Participant>,
    private val identities: List<Identity>,
    private val logger: Logger
) {

    /**
     * kotlinx Mutex is not reentrant, so code already running under this lock must not call
     * bindOwner, ensureIdentityAttached or refreshIdentities again.
     */
    private val mutex = Mutex()

    public suspend fun bindOwner(
        owner: String,
        isOwn: Boolean,
        reason: OwnerChangeReason,
        source: OwnerSource,
        commit: PendingCommit
    ): CommitResult {
        mutex.withLock {
            // Runs inside the lock, and awaitInitialized takes no lock itself, so this call cannot
            // deadlock.
            awaitInitialized(source)

            val currentOwner = store.state.value.owner

            // The owner parameter is non-null, so a store with no owner always yields New with
            // previousOwner null. For example, a current owner of null and an owner of "a" gives
            // New(previousOwner=null, owner="a").
            val change = if (currentOwner == owner) {
                OwnerChange.Same(
                    owner = owner,
                    isOwned = isOwn,
                    reason = reason
                )
            } else {
                OwnerChange.New(
                    previousOwner = currentOwner,
                    owner = owner,
                    isOwned = isOwn,
                    reason = reason
                )
            }

            // Reads the state before commitInternal replaces it, so the log shows the transition
            // from old to new.
            logger.log(
                "bindOwner(source=$source, reason=${reason::class.simpleName.orEmpty()}): " +
                    "${store.state.value.describe()} -> ${change.describe()}",
                tag = "ByAirSession"
            )

            return commitInternal(
                change = change,
                commit = commit,
            )
        }
    }

    public suspend fun ensureIdentityAttached(source: OwnerSource) {
        mutex.withLock {
            awaitInitialized(source)

            val current = store.state.value
            val owner = current.owner

            if (owner == null) {
                logger.log(
                    "ensureIdentityAttached(source=$source) skipped: no owner",
                    tag = "ByAirSession"
                )
                return
            }

            // The attach runs at most once per attached state. refreshIdentities has no such check
            // and reattaches on every call.
            if (current.hasIdentities()) {
                logger.log(
                    "ensureIdentityAttached(source=$source) skipped: already attached, $owner",
                    tag = "ByAirSession"
                )
                return
            }

            logger.log(
                "ensureIdentityAttached(source=$source): ${current.describe()}",
                tag = "ByAirSession"
            )

            val identitiesAttached = attachIdentities(owner)

            // Current was read before attaching, and the mutex keeps the other locked methods from
            // replacing it in the meantime.
            val nextState = current.withAttached(identitiesAttached)
            store.mutableState.value = nextState

            logger.log(
                "ensureIdentityAttached(source=$source) done: ${nextState.describe()}",
                tag = "ByAirSession"
            )
        }
    }

    /**
     * Callable without the lock, and the locked methods call it themselves before reading the
     * owner.
     */
    public suspend fun awaitInitialized(source: OwnerSource) {
        val before = store.state.value

        store.awaitInitialized()

        val after = store.state.value
        // Compares by reference, so it logs only when initialization actually replaced the state
        // object. An already-initialized store logs nothing.
        if (before !== after) {
            logger.log(
                "initialized(source=$source): ${after.describe()}",
                tag = "ByAirSession"
            )
        }
    }

    public suspend fun refreshIdentities(source: OwnerSource) {
        mutex.withLock {
            // Calls the store directly rather than awaitInitialized, so no initialization log line
            // is written here.
            store.awaitInitialized()

            val current = store.state.value
            val owner = current.owner

            if (owner == null) {
                logger.log(
                    "refreshIdentities(source=$source) skipped: no owner",
                    tag = "ByAirSession"
                )
                return
            }

            logger.log(
                "refreshIdentities(source=$source): ${current.describe()}",
                tag = "ByAirSession"
            )

            val identitiesAttached = attachIdentities(owner)

            store.mutableState.value = current.withAttached(identitiesAttached)
        }
    }

    private suspend fun notifyParticipants(change: OwnerChange) {
        if (change is OwnerChange.Same) {
            logger.log(
                "participants skipped: same owner",
                tag = "ByAirSession"
            )
            return
        }

        // A first owner, where there was no previous owner, is not announced to participants. Only
        // a switch between two owners is announced.
        if (change is OwnerChange.New && change.previousOwner == null) {
            logger.log(
                "participants skipped: no previous owner",
                tag = "ByAirSession"
            )
            return
        }

        var failed = 0

        // Participants run one after another, each with its own 5-second limit, so a full pass can
        // take up to 5 seconds per participant. A timed-out participant is counted as failed, and
        // the loop moves on to the next one.
        participants.forEach { participant ->
            val result = runWithTimeout(5_000) {
                participant.onOwnerChanged(change)
            }

            if (result is AttachResult.Failure) {
                failed += 1

                val participantName = participant::class.simpleName.orEmpty()
                logger.log(
                    "participant $participantName failed: ${result.error}",
                    tag = "ByAirSession"
                )
            }
        }

        logger.log(
            "participants done: total=${participants.size}, failed=$failed",
            tag = "ByAirSession"
        )
    }

    // True when every required identity attached (or none is required).
    private suspend fun attachIdentities(owner: String): Boolean {
        // Every identity is attempted in order, optional ones too, each with up to 15 seconds.
        val attachResults = identities.map { identity ->
            identity to attachIdentity(
                identity = identity,
                owner = owner
            )
        }

        val failedIdentities = attachResults
            .filterNot { (_, result) ->
                result
            }
            .map { (identity, _) ->
                identity::class.simpleName.orEmpty()
            }

        logger.log(
            "identities done: total=${attachResults.size}, failed=$failedIdentities",
            tag = "ByAirSession"
        )

        // Only required identities decide the result, and all on an empty list is true. For
        // example, required A succeeding and optional B failing logs failed=[B] and still returns
        // true.
        val allRequiredAttached = attachResults
            .filter { (identity, _) ->
                identity.isRequired()
            }
            .all { (_, result) ->
                result
            }

        return allRequiredAttached
    }

    private suspend fun attachIdentity(
        identity: Identity,
        owner: String
    ): Boolean {
        val result = runWithTimeout(
            timeout = 15_000
        ) {
            identity.attach(owner)
        }

        return when (result) {
            is AttachResult.Success -> {
                true
            }
            is AttachResult.Failure -> {
                logger.log(
                    "identity ${identity::class.simpleName.orEmpty()} attach failed: ${result.error}",
                    tag = "ByAirSession"
                )

                false
            }
        }
    }

    private suspend fun commitInternal(
        change: OwnerChange,
        commit: PendingCommit
    ): CommitResult {
        // Captured before Binding is published, so that a failed commit can put it back.
        val previousState = store.state.value

        // Publish the pending change while participants and the commit run.
        store.mutableState.value = IdentityState.Binding(change)

        notifyParticipants(
            change = change
        )

        // The commit is awaited only after every participant has been notified or has timed out.
        val commitResult = commit.await()

        when (commitResult) {
            is AttachResult.Success -> {
                logger.log(
                    "commit ok",
                    tag = "ByAirSession"
                )
            }
            is AttachResult.Failure -> {
                val error = commitResult.error

                // Undoes the Binding state. Identities are not attached, and the change is
                // discarded.
                store.mutableState.value = previousState

                logger.log(
                    "commit failed: $error, restored ${previousState.describe()}",
                    tag = "ByAirSession"
                )

                return CommitResult.Failure(error)
            }
        }

        val owner = change.owner
        // Identities are attached only after a successful commit, under the new owner.
        val identitiesAttached = attachIdentities(owner)

        // isOwned alone chooses between Owned and Unowned. The attached flag is the
        // required-identity result.
        val nextState = if (change.isOwned) {
            IdentityState.Owned(
                owner = owner,
                attached = identitiesAttached
            )
        } else {
            IdentityState.Unowned(
                owner = owner,
                attached = identitiesAttached
            )
        }

        store.mutableState.value = nextState

        logger.log(
            "completed: ${nextState.describe()}",
            tag = "ByAirSession"
        )

        return CommitResult.Success()
    }

    /**
     * withTimeout cancels the block and throws TimeoutCancellationException. Catching it here
     * turns the timeout into a Failure, so the callers keep going while they still hold the mutex.
     */
    private suspend fun runWithTimeout(
        timeout: Long,
        block: suspend () -> AttachResult
    ): AttachResult {
        return try {
            withTimeout(timeout) {
                block()
            }
        } catch (error: TimeoutCancellationException) {
            AttachResult.Failure(
                error = error
            )
        }
    }
}
