/*
 * Runs the listener's request and wraps the outcome, giving a SuccessResult with the value (or an
 * empty string) or a CallFailure.
 */
package unnamed

import java.util.concurrent.CancellationException

class ResultWrapper2<T>(
        val source: OnboardingListener<T>
    ) : AuthResultHandler<T>() {

    suspend fun performRequest(): InvocationPoint? {
       return try {
            val data = execute(source)
            SuccessResult(data?.value ?: "")
        } catch (cause: CancellationException) {
            throw cause
        } catch (throwable: Throwable) {
            CallFailure<T>(throwable)
        }
    }
}
