package unnamed

import kotlin.coroutines.cancellation.CancellationException

/** Runs the block; a thrown error becomes a Failure, a cancellation propagates. */
suspend fun <T> safeExecute(block: suspend () -> T): RequestResult<T> = try {
    RequestResult.Success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    RequestResult.Failure(e)
}
