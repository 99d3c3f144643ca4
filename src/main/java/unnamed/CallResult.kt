package unnamed

/**
 * The outcome of a call: SuccessResult with its value, or ErrorResult3 with the error.
 */
sealed class CallResult<out T>
