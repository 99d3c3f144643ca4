/*
 * Suspend-aware map, flatMap and recover helpers for RequestResult, each branching on Success or
 * Failure and rebuilding a Failure around the same error when only the value type changes.
 */
package unnamed

suspend inline fun <T, R> RequestResult<T>.mapSuspend(crossinline transform: suspend (T) -> R): RequestResult<R> =
    when (this) {
        is RequestResult.Success -> RequestResult.Success(transform(value))
        is RequestResult.Failure -> RequestResult.Failure(error)
    }

suspend inline fun <T> RequestResult<T>.mapFailureSuspend(crossinline transform: suspend (Throwable) -> Throwable): RequestResult<T> =
    when (this) {
        is RequestResult.Success -> this
        is RequestResult.Failure -> RequestResult.Failure(transform(error))
    }

suspend inline fun <T, R> RequestResult<T>.flatMapSuspend(crossinline transform: suspend (T) -> RequestResult<R>): RequestResult<R> =
    when (this) {
        is RequestResult.Success -> transform(value)
        is RequestResult.Failure -> RequestResult.Failure(error)
    }

/**
 * The transform may return Success or Failure, so a failure can become a value or a different
 * error.
 */
suspend inline fun <T> RequestResult<T>.recoverSuspend(crossinline transform: suspend (Throwable) -> RequestResult<T>): RequestResult<T> =
    when (this) {
        is RequestResult.Success -> this
        is RequestResult.Failure -> transform(error)
    }

/**
 * default is evaluated by the caller even when the result is a Success.
 */
fun <T> RequestResult<T>.getOrElse(default: T): T = when (this) {
    is RequestResult.Success -> value
    is RequestResult.Failure -> default
}
