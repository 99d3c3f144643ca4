/*
 * Loads saved flight contacts from the user API, either the user's own set or the set for one
 * flight. callAndMap, which comes from the injected RequestResultHandler by delegation, turns the
 * call into a RequestResult.
 */
package ru.obletro.i_user.use_case

import ru.obletro.domain.user.UserSavedFlightContactsInfo
import ru.obletro.i_user.api.UserApi

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class GetUserSavedFlightContactsUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi,
) : ApiUseCase<GetUserSavedFlightContactsUseCase.Params, RequestResult<UserSavedFlightContactsInfo>>(),
    RequestResultHandler by requestResultHandler {

    override suspend fun invoke(input: Params): RequestResult<UserSavedFlightContactsInfo> {
        return callAndMap {
            // Type is sealed, so this when must cover every subtype. A new Type therefore needs a
            // branch here before the code compiles.
            when (val type = input.type) {
                is Params.Type.ForUser -> {
                    api.getUserSavedFlightContacts()
                }

                is Params.Type.ForFlight -> {
                    api.getFlightSavedContacts(type.flightId)
                }
            }
        }
    }

    class Params(
        val type: Type,
    ) {
        sealed interface Type {
            class ForUser() : Type
            /**
             * flightId is passed unchanged to getFlightSavedContacts.
             */
            class ForFlight(val flightId: Long) : Type
        }
    }
}
