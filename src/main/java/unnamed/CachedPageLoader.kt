package unnamed

import java.util.concurrent.CancellationException

class CachedPageLoader(
    private val delegate: SafeCallExecutor,
    private val cache: OnboardingStore,
    private val context: OnboardingListener,
    private val tracker: FlightOverviewAuthHandler,
    private val clock: LambdaDispatcher,
    private val config: TagProvider,
    private val reader: UserProfile,
    private val writer: UserSession,
    private val mapper: MarkerStore
) : AbstractFlowOperator(), SafeCallExecutor by delegate {

    /**
     * Skips the call when a stored entry with a non-blank value exists and [StatusInfo.enabled]
     * is off; otherwise runs [fetchResult] with [StatusInfo.message].
     *
     * @param status Request whose flag and message decide what is done.
     * @return [SuccessResult] of [Unit] when skipped, or the outcome of [fetchResult].
     */
    suspend fun loadIfNeeded(status: StatusInfo): Any {
        // A missing entry or a null value both become an empty string, so either one leads to a
        // fetch.
        val stored = loadStoredEntry(context)?.value.orEmpty()
        // A whitespace-only stored value counts as absent; when enabled is on, the fetch always
        // runs, even if a value is stored.
        return if (stored.trim().isNotEmpty() && !status.enabled) SuccessResult(Unit)
        else fetchResult(status.message)
    }

    /**
     * Reads a value from [reader] and hands the outcome, success or failure, to the next step
     * together with [value]. Cancellation is rethrown.
     *
     * @param value String passed on to the next step.
     * @return Result of the next step.
     */
    suspend fun fetchResult(value: String): Any {
        val snapshot = try {
            SuccessResult(reader.fetch())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            FailureResult(e)
        }
        // The next step receives both the snapshot and the value, whatever the outcome.
        return flatMapResult(snapshot, SuccessStepLambda(this, value, null, 7))
    }
}
