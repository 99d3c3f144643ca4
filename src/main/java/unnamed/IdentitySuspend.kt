package unnamed

import kotlin.coroutines.Continuation

/**
 * Resumes its caller with whatever outcome it receives.
 */
class IdentitySuspend(uCont: Continuation<*>?) :
    RestrictedSuspensionContinuation(uCont as Continuation<Any?>) {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure, otherwise passes the value through unchanged
        return result.getOrThrow()
    }
}
