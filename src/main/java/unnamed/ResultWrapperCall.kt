package unnamed

import java.util.concurrent.CancellationException

class ResultWrapperCall(val delegate: Marker31) : CompositionLocalLookup() {
    suspend fun invokeSuspend(): Any {
        return try {
            // Cancellation is rethrown so coroutine cancellation still propagates; any other
            // failure is wrapped as a CallFailure instead of being thrown.
            SuccessResult((this.delegate as Marker31Impl).fetch() as String?)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            CallFailure(e)
        }
    }
}
