package unnamed

/**
 * The settings tab store result: the log file prepared for sharing (its path).
 */
class PreparedFileResult(val result: RequestResult<*>) : StoreResult
