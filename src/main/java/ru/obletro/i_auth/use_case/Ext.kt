/*
 * Turns a self-profile auth response into a saved profile and reduces the result to Unit. When the
 * response also carries an auth token, it notifies listeners and stores that token.
 */
package ru.obletro.i_auth.use_case

import ru.obletro.domain.user.UserFullInfo
import ru.obletro.i_auth.data.token.AuthTokenPreferencesDTO
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage
import ru.obletro.network.common_response.CommonSelfProfileResponseObj
import ru.obletro.network.response.TransformableApiResponse

import unnamed.RequestResult
import unnamed.UpdateSelfProfileRequest
import unnamed.UserSignedUpNotifier
import unnamed.mapSuspend

internal suspend fun RequestResult<TransformableApiResponse<UserFullInfo, CommonSelfProfileResponseObj>>.handleAuthResponse(
    updateSelfProfileRequest: UpdateSelfProfileRequest,
    storage: AuthTokenPreferencesStorage,
    listeners: UserSignedUpNotifier
): RequestResult<Unit> {
    return this
        .mapSuspend {
            it.payload.transform()
                .also { profile ->
                    it.payload.authToken
                        .let { token ->
                            if (token == null) {
                                // With no token, only the profile is updated and listeners are not
                                // notified.
                                updateSelfProfileRequest(profile)
                            } else {
                                listeners.notifyListeners()
                                updateSelfProfileRequest(profile)
                                // The token is written last, after listeners are notified and the
                                // profile is updated.
                                storage.set(AuthTokenPreferencesDTO(token))
                            }
                        }
                }
            // The transformed profile is dropped; callers get only success or failure.
            Unit
        }
}
