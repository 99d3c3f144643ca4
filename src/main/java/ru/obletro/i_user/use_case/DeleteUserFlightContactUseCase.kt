/*
 * Deletes a flight contact by picking one of two UserApi calls from the kind of Params given, and
 * returns a RequestResult with the matching Result variant. RequestResultHandler behaviour is
 * forwarded to the injected handler.
 */
package ru.obletro.i_user.use_case

import kotlinx.serialization.Serializable
import ru.obletro.i_user.api.UserApi
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

/**
 * - If [Params] is [Params.Guest] - deletes guest flight contact.
 * - If [Params] is [Params.Saved] - deletes user saved flight contact.
 */
class DeleteUserFlightContactUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi,
) : RequestResultHandler by requestResultHandler,
    ApiUseCase<DeleteUserFlightContactUseCase.Params, DeleteUserFlightContactUseCase.Result>() {

    override suspend operator fun invoke(input: Params): RequestResult<Result> {
        // The when covers both subtypes of the sealed Params, so adding a new subtype stops this
        // from compiling until a branch is added.
        return when (input) {
            is Params.Saved -> callAndMap {
                api.deleteUserSavedFlightContact(contactId = input.contactId)
            }
            is Params.Guest -> callAndMap {
                api.deleteGuestFlightContact(
                    contactId = input.contactId,
                    flightId = input.flightId,
                )
            }
        }
    }

    sealed interface Params {
        class Saved(val contactId: String): Params
        /**
         * A guest contact also needs the flight id, because the guest API call takes both ids.
         */
        class Guest(
            val contactId: String,
            val flightId: Long,
        ): Params
    }

    @Serializable
    sealed interface Result {
        @Serializable
        class Saved(
            val canAddContact: Boolean,
        ): Result

        @Serializable
        class Guest(
            val canAddToFlight: Boolean,
            val totalActive: Int,
        ): Result
    }
}
