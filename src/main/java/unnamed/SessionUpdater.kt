/*
 * Applies a session only when the state from computeState differs from the last state applied, and
 * logs whether it skipped or applied. computeState runs on every call, and applyState runs only on
 * a change.
 */
package unnamed

abstract class SessionUpdater constructor(
    val logger: Logger3,
) : Identity {
    var lastValue: Any? = null

    override suspend fun applySession(deviceSessionIdHeaderValue: String): SessionResult {
        val next = computeState(deviceSessionIdHeaderValue)
        // lastValue starts as null, so a computeState result of null is skipped even on the first
        // call.
        if (next == lastValue) {
            logger.log(
                "${this::class.simpleName ?: ""} skipped: nothing changed",
                "AeroLinkSession",
            )
            return SessionSuccess(Unit)
        }
        logger.log(
            "${this::class.simpleName ?: ""} applying for $deviceSessionIdHeaderValue",
            "AeroLinkSession",
        )
        val result = applyState(deviceSessionIdHeaderValue)
        // remember the state only once it was applied successfully
        if (result is SessionSuccess) lastValue = next
        return result
    }

    abstract suspend fun applyState(deviceSessionIdHeaderValue: String): SessionResult

    abstract suspend fun computeState(deviceSessionIdHeaderValue: String): Any?
}
