/*
 * Adapts the user module's profile-deletion use case to the auth module's request interface by
 * repackaging its result in the shape the auth side expects.
 */
package ru.obletro.byair.domain.mediator.auth

import ru.obletro.i_auth.feature_request.DeleteAndUpdateSelfProfileRequest
import ru.obletro.i_user.use_case.DeleteUserProfileUseCase
import unnamed.RequestResult
import unnamed.map

class DeleteAndUpdateSelfProfileRequestImpl(
    private val deleteUserProfileUseCase: DeleteUserProfileUseCase,
) : DeleteAndUpdateSelfProfileRequest {

    override suspend fun invoke(): RequestResult<DeleteAndUpdateSelfProfileRequest.Result> {
        // The use case's userInfo becomes newProfile and its newAuthToken becomes newToken, and no
        // other field is carried over.
        return deleteUserProfileUseCase.invoke().map { result ->
            DeleteAndUpdateSelfProfileRequest.Result(
                newProfile = result.userInfo,
                newToken = result.newAuthToken,
            )
        }
    }
}
