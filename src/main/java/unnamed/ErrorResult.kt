package unnamed

/**
 * A [LoadResult] for a request that failed.
 *
 * @param image The error image, or null.
 * @param request The request that failed.
 * @param throwable The cause of the failure.
 */
data class ErrorResult(
    override val image: ResultImage?,
    override val request: LoadRequest,
    val throwable: Throwable,
) : LoadResult
