package unnamed

import kotlin.coroutines.cancellation.CancellationException

/**
 * runCatching that lets cancellation through: a cancelled coroutine stays cancelled.
 */
inline fun <T> runCatchingNonCancellation(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
