/*
 * Asks the auth API to clear the user's auto-import email and returns the resulting import status,
 * with request handling delegated to the injected RequestResultHandler.
 */
package ru.obletro.i_auth.use_case

import ru.obletro.domain.user.UserEmailImportStatusInfo
import ru.obletro.i_auth.api.AuthApi
import unnamed.RequestResultHandler
import unnamed.RequestResult
import unnamed.BaseUseCase

class ClearAutoImportEmailUseCase internal constructor(
    requestResultHandler: RequestResultHandler,
    private val api: AuthApi
) : BaseUseCase<UserEmailImportStatusInfo>(),
    RequestResultHandler by requestResultHandler {

    /**
     * callAndMap comes from the delegated handler, which wraps the API call into a RequestResult.
     */
    override suspend fun invoke(): RequestResult<UserEmailImportStatusInfo> = callAndMap {
        api.clearAutoImportEmail()
    }
}
