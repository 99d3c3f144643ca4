/*
 * Deletes a contact by mapping each DeleteContact variant to a parameter object for one repository
 * call: Saved passes only contactId, while Guest passes contactId together with flightId. The cold
 * flow emits the call's result once, inside ResultWrapper.
 */
package ru.obletro.byair.features.share_with_family.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler

class ShareFlightWithFamilyDeleteContactCommandHandler(private val deleteUserSavedFlightContactUseCase: ContactRepository) :
    CommandHandler<ShareFlightWithFamilyStoreCommand.DeleteContact>(
        commandClass = ShareFlightWithFamilyStoreCommand.DeleteContact::class
    ) {

    override suspend fun doWork(command: ShareFlightWithFamilyStoreCommand.DeleteContact): Flow<Any> = flow {
        emit(
            ResultWrapper(
                result = deleteUserSavedFlightContactUseCase.execute(
                    when (command) {
                        is ShareFlightWithFamilyStoreCommand.DeleteContact.Saved -> DeleteSavedContactParams(command.contactId)
                        is ShareFlightWithFamilyStoreCommand.DeleteContact.Guest -> GuestContactWrapper(
                            command.contactId,
                            command.flightId
                        )
                    }
                )
            )
        )
    }

}
