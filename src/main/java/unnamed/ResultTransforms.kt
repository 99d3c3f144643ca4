package unnamed

import unnamed.RequestResult as Result2

/**
 * Suspending map: only a success is transformed; a failure keeps its error and the transform never
 * runs.
 */
suspend inline fun <T, R> Result2<T>.mapSuspend(crossinline transform: suspend (T) -> R): Result2<R> =
    when (this) {
        is Result2.Success -> Result2.Success(transform(value))
        is Result2.Failure -> Result2.Failure(error)
    }

/**
 * Only a failure's error is rewritten; a success is returned as is.
 */
suspend inline fun <T> Result2<T>.mapFailureSuspend(crossinline transform: suspend (Throwable) -> Throwable): Result2<T> =
    when (this) {
        is Result2.Success -> this
        is Result2.Failure -> Result2.Failure(transform(error))
    }

/**
 * The transform's own result is returned, so it may turn a success into a failure.
 */
suspend inline fun <T, R> Result2<T>.flatMapSuspend(crossinline transform: suspend (T) -> Result2<R>): Result2<R> =
    when (this) {
        is Result2.Success -> transform(value)
        is Result2.Failure -> Result2.Failure(error)
    }

/**
 * A failure can be turned back into a success; a success skips the transform.
 */
suspend inline fun <T> Result2<T>.recoverSuspend(crossinline transform: suspend (Throwable) -> Result2<T>): Result2<T> =
    when (this) {
        is Result2.Success -> this
        is Result2.Failure -> transform(error)
    }

/**
 * Returns the default on failure and discards the error.
 */
fun <T> Result2<T>.getOrElse(default: T): T = when (this) {
    is Result2.Success -> value
    is Result2.Failure -> default
}
