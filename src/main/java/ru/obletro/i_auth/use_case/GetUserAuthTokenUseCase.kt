package ru.obletro.i_auth.use_case

import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage

import unnamed.awaitFirstValue
import unnamed.RequestResult as Result2
import unnamed.BaseUseCase

internal class GetUserAuthTokenUseCase(
    private val storage: AuthTokenPreferencesStorage
) : BaseUseCase<String>() {

    override suspend fun invoke(): Result2<String> {
        // A missing stored value or token becomes an empty string; only a thrown exception becomes
        // a Failure.
        return runCatching { storage.awaitFirstValue()?.token.orEmpty() }
            .map {
                Result2.Success(it)
            }
            .getOrElse {
                Result2.Failure(it)
            }
    }
}
