/*
 * Reads the first available stored token and wraps it as a RequestResult.
 */
package ru.obletro.i_auth.use_case

import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage

import unnamed.awaitFirstValue
import unnamed.RequestResult
import unnamed.BaseUseCase

internal class GetUserAuthTokenUseCase(
    private val storage: AuthTokenPreferencesStorage
) : BaseUseCase<String>() {

    override suspend fun invoke(): RequestResult<String> {
        // A missing value or a null token gives an empty string, not a failure. Only a thrown
        // exception becomes a Failure.
        return runCatching { storage.awaitFirstValue()?.token.orEmpty() }
            .map {
                RequestResult.Success(it)
            }
            .getOrElse {
                RequestResult.Failure(it)
            }
    }
}
