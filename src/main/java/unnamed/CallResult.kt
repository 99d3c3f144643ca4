package unnamed

/**
 * The outcome of a call: SuccessResult with its value, or CallFailure with the error.
 */
sealed class CallResult<out T>
