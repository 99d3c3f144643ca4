/*
 * Renames a flight contact, choosing the API endpoint by the kind of contact. Saved contacts are
 * found by id alone, while guest contacts also need their flight id. Both paths send the same
 * request body with the new name and return RequestResult<Unit>.
 */
package ru.obletro.i_user.use_case

import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.api.request.RenameUserSavedFlightContactRequest
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class RenameUserFlightContactUseCase internal constructor(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi,
) : ApiUseCase<RenameUserFlightContactUseCase.Params, RequestResult<Unit>>(),
    RequestResultHandler by requestResultHandler {

    /**
     * Sealed, so the when in invoke covers every variant without an else branch, and adding a
     * variant forces a new branch there.
     */
    sealed interface Params {
        class Saved(val contactId: String, val name: String) : Params
        class Guest(val contactId: String, val flightId: Long, val name: String) : Params
    }

    override suspend operator fun invoke(input: Params): RequestResult<Unit> = when (input) {
        is Params.Saved -> call {
            api.renameUserSavedFlightContact(
                contactId = input.contactId,
                request = RenameUserSavedFlightContactRequest(name = input.name)
            )
        }
        is Params.Guest -> call {
            api.renameGuestFlightContact(
                contactId = input.contactId,
                flightId = input.flightId,
                request = RenameUserSavedFlightContactRequest(name = input.name)
            )
        }
    }
}
