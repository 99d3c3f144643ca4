/*
 * Sends the device's Firebase messaging token to the notifications API when the user is logged in.
 * invoke checks login first, then awaits the token from getFcmToken and hands it to the API call
 * through flatMapSuspend.
 */
package ru.obletro.i_notifications.use_case

import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.obletro.i_notifications.api.NotificationsApi
import ru.obletro.i_notifications.api.request.UpdateFcmTokenRequest
import unnamed.BaseUseCase
import unnamed.CheckUserLoggedInRequest
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.flatMapSuspend
import unnamed.getOrDefault
import unnamed.success

class UpdateFcmTokenUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: NotificationsApi,
    private val checkUserLoggedInRequest: CheckUserLoggedInRequest
) : BaseUseCase<Unit>(),
    RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(): RequestResult<Unit> {
        // A failed login check counts as logged out, so the use case reports success without
        // contacting Firebase or the API.
        val isLoggedIn = checkUserLoggedInRequest().getOrDefault(false)
        if (isLoggedIn.not())
            return RequestResult.success(Unit)

        return getFcmToken()
            .flatMapSuspend { token ->
                call { api.updateFcmToken(UpdateFcmTokenRequest(token)) }
            }
    }

    /**
     * Turns Firebase's listener-based token task into a suspend call, where the success or failure
     * listener resumes the coroutine with a Success or Failure.
     */
    private suspend fun getFcmToken(): RequestResult<String> =
        suspendCancellableCoroutine { cancellableContinuation ->
            runCatching {
                FirebaseMessaging.getInstance().token.addOnSuccessListener {
                    cancellableContinuation.resume(
                        RequestResult.Success(it)
                    )
                }
                    .addOnFailureListener {
                        cancellableContinuation.resume(
                            RequestResult.Failure(it)
                        )
                    }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Errors thrown while starting the token request become a Failure; cancellation is
                // rethrown first so it is not reported as one.
                cancellableContinuation.resume(
                    RequestResult.Failure(e)
                )
            }
        }
}
