package unnamed

/**
 * The RequestResult operations in the static form some callers use.
 */
object ResultHelper {

    inline fun <T, R> flatMap(result: RequestResult<T>, transform: (T) -> RequestResult<R>): RequestResult<R> =
        result.flatMap(transform)

    fun <T> getOrDefault(result: RequestResult<T>, default: T): T = result.getOrDefault(default)

    fun <T> getDataOrDefault(result: RequestResult<T>, default: T): T = result.getOrDefault(default)

    /**
     * Maps a success with [transform]; a failure is returned as it is.
     */
    suspend fun <T, R> handle(result: RequestResult<T>, transform: suspend (T) -> R): RequestResult<R> =
        result.mapSuccess { transform(it) }
}
