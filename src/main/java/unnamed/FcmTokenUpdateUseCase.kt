/*
 * Sends the Firebase messaging token for a logged-in user. It reads the login state, then fetches
 * the token by bridging the Firebase task into a suspending call. A successful token goes on to a
 * send step, and the way that step ended is logged. A logged-out user gets success at once, with
 * no fetch and no further logging.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

class FcmTokenUpdateUseCase(
    private val source: FlowCollector6,
    private val tokenStore: TokenStore,
    private val loginStateUseCase: LoginStateUseCase,
) : BaseUseCase(), FlowCollector6 by source {

    suspend fun updateToken(): Outcome<Unit> {
        val isLoggedIn = loginStateUseCase.repository.isLoggedIn()
        val loggedIn = FlowOperators.getOrDefault(isLoggedIn, false) as Boolean
        Logger2.log("UpdateFcmTokenUseCase start. isLoggedIn=$loggedIn", "ByAirFcm")

        if (!loggedIn) return SuccessResult(Unit)
        val tokenResult = fetchToken()

        // The send step runs only when the token fetch succeeded; a CallFailure from fetchToken
        // passes through unchanged to the logging below.
        return FlowOperators.andThen(tokenResult, SuspendBlock(9, null, this))
            .also {
                when (it) {
                    is SuccessResult -> Logger2.log("UpdateFcmTokenUseCase sent", "ByAirFcm")
                    is CallFailure -> {
                        val message = "UpdateFcmTokenUseCase finished with error=${it.error}"
                        // make sure the logging tree is set up before writing
                        (Logger2.tree as Lazy<*>).value
                        val forest = Timber.a
                        forest.i("ByAirFcm")
                        forest.g(message)
                    }
                }
            }
    }

    /**
     * Whichever listener the task fires resumes the continuation: the success listener runs on
     * SharedPools.primaryPool, and the failure listener runs on the main thread, the Tasks
     * default.
     */
    private suspend fun fetchToken(): Outcome<String> =
        suspendCancellableCoroutine { continuation ->
            try {
                val task = FirebaseMessaging.getInstance().token
                task.addOnSuccessListener(
                    SharedPools.primaryPool,
                    MultiRoleHandler(TaskResultCallback(continuation, 3), 0),
                )
                task.addOnFailureListener(TaskFailureCallback(continuation, 3))
            } catch (cause: CancellationException) {
                // Cancellation is rethrown so it is not turned into a CallFailure result.
                throw cause
            } catch (cause: Throwable) {
                // Errors thrown while getting the instance or adding listeners resume with a
                // failure instead of escaping.
                continuation.resume(CallFailure(cause))
            }
        }
}
