/*
 * Deletes the profile through a request, then takes a new token and profile from that request's
 * success value. It clears token storage, notifies listeners, stores the new token and updates the
 * profile, and finally runs a user data sync. Judging by the chain's shape, a failed delete
 * request skips every later step.
 */
package ru.obletro.i_auth.use_case

import ru.obletro.i_auth.data.token.AuthTokenPreferencesDTO
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage
import ru.obletro.i_auth.feature_request.DeleteAndUpdateSelfProfileRequest
import ru.obletro.i_auth.feature_request.SyncUserDataRequest

import unnamed.RequestResult
import unnamed.UpdateSelfProfileRequest
import unnamed.BaseUseCase
import unnamed.UserSignedUpNotifier
import unnamed.flatMapSuspend
import unnamed.mapSuspend

class DeleteProfileUseCase(
    private val storage: AuthTokenPreferencesStorage,
    private val listeners: UserSignedUpNotifier,
    private val syncUserDataRequest: SyncUserDataRequest,
    private val deleteAndUpdateSelfProfileRequest: DeleteAndUpdateSelfProfileRequest,
    private val updateSelfProfileRequest: UpdateSelfProfileRequest,
) : BaseUseCase<Unit>() {

    override suspend fun invoke(): RequestResult<Unit> {
        return deleteAndUpdateSelfProfileRequest()
            .mapSuspend {
                // failures of these steps are ignored
                runCatching { storage.clear() }
                // Listeners hear about the change after the old token is cleared but before the
                // new one is stored.
                runCatching { listeners.notifyListeners() }
                runCatching { storage.set(AuthTokenPreferencesDTO(it.newToken)) }
                // Unlike the three steps above, this call is not wrapped in runCatching.
                updateSelfProfileRequest(it.newProfile)
            }
            .flatMapSuspend {
                // The sync result becomes the result of the whole use case.
                syncUserDataRequest.invoke()
            }
    }
}
