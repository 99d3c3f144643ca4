package unnamed

/**
 * The outcome of a request or of a local step: its data, or the error that stopped it.
 * Result2 is the same type: files that name it import this class under that name.
 */
sealed class RequestResult<out T> {

    data class Success<out T>(val data: T) : RequestResult<T>() {
        val value: T get() = data
    }

    open class Failure(val throwable: Throwable) : RequestResult<Nothing>() {
        val error: Throwable get() = throwable

        val exception: Throwable get() = throwable

        override fun equals(other: Any?): Boolean =
            other is Failure && other.javaClass == javaClass && other.throwable == throwable

        override fun hashCode(): Int = throwable.hashCode()

        override fun toString(): String = "Failure($throwable)"
    }

    /**
     * A failure caught around a local step (storage, platform call) rather than a request.
     */
    class Error(throwable: Throwable) : Failure(throwable)

    companion object {
        fun <T> success(data: T): RequestResult<T> = Success(data)

        fun <T> successOf(data: T): RequestResult<T> = Success(data)

        fun <T> failure(throwable: Throwable): RequestResult<T> = Failure(throwable)

        fun <T> error(throwable: Throwable): RequestResult<T> = Error(throwable)

        fun unit(): RequestResult<Unit> = Success(Unit)
    }
}

/*
 * The same factories as top-level functions, for the files that import them by name.
 */

fun <T> RequestResult.Companion.success(data: T): RequestResult<T> = RequestResult.Success(data)

fun RequestResult.Companion.unit(): RequestResult<Unit> = RequestResult.Success(Unit)

fun <T> RequestResult.Companion.failure(throwable: Throwable): RequestResult<T> = RequestResult.Failure(throwable)

/**
 * The data of a success, or the default for a failure (its error is dropped).
 */
fun <T> RequestResult<T>.getOrDefault(default: T): T = when (this) {
    is RequestResult.Success -> data
    is RequestResult.Failure -> default
}

fun <T> RequestResult<T>.dataOrDefault(default: T): T = getOrDefault(default)

fun <T> RequestResult<T>.valueOrDefault(default: T): T = getOrDefault(default)

fun <T> RequestResult<T>.dataOrNull(default: T? = null): T? = when (this) {
    is RequestResult.Success -> data
    is RequestResult.Failure -> default
}

fun <T> RequestResult<T>.errorOrNull(): Throwable? = (this as? RequestResult.Failure)?.throwable

/**
 * Only a success is transformed; a failure keeps its error and the transform never runs.
 */
inline fun <T, R> RequestResult<T>.mapSuccess(transform: (T) -> R): RequestResult<R> = when (this) {
    is RequestResult.Success -> RequestResult.Success(transform(data))
    is RequestResult.Failure -> this
}

inline fun <T, R> RequestResult<T>.map(transform: (T) -> R): RequestResult<R> = mapSuccess(transform)

inline fun <T, R> RequestResult<T>.mapData(transform: (T) -> R): RequestResult<R> = mapSuccess(transform)

inline fun <T, R> RequestResult<T>.mapResult(transform: (T) -> R): RequestResult<R> = mapSuccess(transform)

/**
 * Only a failure's error is rewritten; a success is returned as is.
 */
inline fun <T> RequestResult<T>.mapError(transform: (Throwable) -> Throwable): RequestResult<T> = when (this) {
    is RequestResult.Success -> this
    is RequestResult.Failure -> RequestResult.Failure(transform(throwable))
}

inline fun <T> RequestResult<T>.flatMapFailure(transform: (Throwable) -> Throwable): RequestResult<T> = mapError(transform)

/**
 * The transform's own result is returned, so it may turn a success into a failure.
 */
inline fun <T, R> RequestResult<T>.flatMap(transform: (T) -> RequestResult<R>): RequestResult<R> = when (this) {
    is RequestResult.Success -> transform(data)
    is RequestResult.Failure -> this
}

/**
 * A failure can be turned back into a success; a success skips the transform.
 */
inline fun <T> RequestResult<T>.recover(transform: (Throwable) -> RequestResult<T>): RequestResult<T> = when (this) {
    is RequestResult.Success -> this
    is RequestResult.Failure -> transform(throwable)
}

inline fun <T> RequestResult<T>.onSuccess(action: (T) -> Unit): RequestResult<T> {
    if (this is RequestResult.Success) action(data)
    return this
}

inline fun <T> RequestResult<T>.onFailure(action: (Throwable) -> Unit): RequestResult<T> {
    if (this is RequestResult.Failure) action(throwable)
    return this
}

fun <T> RequestResult.Companion.error(throwable: Throwable): RequestResult<T> = RequestResult.Error(throwable)

fun <T> RequestResult.Companion.successOf(data: T): RequestResult<T> = RequestResult.Success(data)
