@file:JvmName("AuthGoogleForEmailErrorKt")

package ru.obletro.i_auth.use_case

import ru.obletro.domain.errors.ApiError
import unnamed.RequestResult

/**
 * Maps HTTP error codes of a failed result into [AuthGoogleForEmailError].
 *
 *  - 403 — [AuthGoogleForEmailError.ProviderAccess]
 *  - 409 — [AuthGoogleForEmailError.AlreadyConnected]
 *  - 429 — [AuthGoogleForEmailError.LimitReached]
 *
 * Any other failure is passed through untouched.
 */
fun <T> RequestResult<T>.mapAuthGoogleForEmailError(): RequestResult<T> {
    if (this !is RequestResult.Failure) return this
    // Only API failures (an HTTP answer, as the request's error mapper hands it on) are remapped;
    // network or parsing errors keep their original exception.
    val httpException = this.exception as? ApiError ?: return this
    // Codes outside 403, 409 and 429 yield null and return the original failure unchanged.
    val mapped = when (httpException.errorCode) {
        403 -> AuthGoogleForEmailError.ProviderAccess()
        409 -> AuthGoogleForEmailError.AlreadyConnected()
        429 -> AuthGoogleForEmailError.LimitReached()
        else -> null
    } ?: return this
    // The ApiError is dropped here, so callers see only the typed error.
    return RequestResult.failure(mapped)
}
