/*
 * Clears locally stored auth data, meaning the token preferences and the device id, and reports
 * the outcome as a RequestResult instead of throwing.
 */
package ru.obletro.i_auth.use_case

import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage
import ru.obletro.i_auth.repository.UserDeviceIdRepository
import unnamed.RequestResult
import unnamed.BaseUseCase

class ClearUserAuthDataUseCase internal constructor(
    private val authTokenPreferencesStorage: AuthTokenPreferencesStorage,
    private val userDeviceIdRepository: UserDeviceIdRepository
) : BaseUseCase<Unit>() {

    override suspend fun invoke(): RequestResult<Unit> {
        return try {
            authTokenPreferencesStorage.clear()
            // Runs only after the token clear succeeds, so if that throws, the device id stays in
            // place.
            userDeviceIdRepository.clear()

            RequestResult.Success(Unit)
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
    }
}
