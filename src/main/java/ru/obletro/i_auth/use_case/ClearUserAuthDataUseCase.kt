package ru.obletro.i_auth.use_case

import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage
import ru.obletro.i_auth.repository.UserDeviceIdRepository
import unnamed.RequestResult as Result2
import unnamed.BaseUseCase

class ClearUserAuthDataUseCase internal constructor(
    private val authTokenPreferencesStorage: AuthTokenPreferencesStorage,
    private val userDeviceIdRepository: UserDeviceIdRepository
) : BaseUseCase<Unit>() {

    override suspend fun invoke(): Result2<Unit> {
        // Any exception from either clear becomes a failure instead of propagating.
        return try {
            authTokenPreferencesStorage.clear()
            // Runs only if the token clear succeeded; a throw there leaves the device id in place.
            userDeviceIdRepository.clear()

            Result2.Success(Unit)
        } catch (e: Throwable) {
            Result2.Failure(e)
        }
    }
}
