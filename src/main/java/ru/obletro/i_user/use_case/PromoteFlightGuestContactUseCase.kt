/*
 * Promotes a flight guest contact, identified by a share id, through UserApi and returns a
 * RequestResult. On success it holds the contact and two flags saying whether it can be added as a
 * contact and to a flight. The injected RequestResultHandler, to which the class delegates, runs
 * the call.
 */
package ru.obletro.i_user.use_case

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserSavedFlightContactsInfo
import ru.obletro.i_user.api.UserApi
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class PromoteFlightGuestContactUseCase internal constructor(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi,
) : ApiUseCase<PromoteFlightGuestContactUseCase.Params, RequestResult<PromoteFlightGuestContactUseCase.Result>>(),
    RequestResultHandler by requestResultHandler {

    class Params(val shareId: String)

    /**
     * Marked serializable, so kotlinx.serialization can encode and decode it.
     */
    @Serializable
    class Result(
        val contact: UserSavedFlightContactsInfo.ContactInfo,
        val canAddContact: Boolean,
        val canAddToFlight: Boolean,
    )

    override suspend operator fun invoke(input: Params): RequestResult<Result> {
        return callAndMap { api.promoteFlightGuestContact(input.shareId) }
    }
}
