/*
 * Renames a flight contact and reports the result as one ContactRenamed message. The command's
 * subtype decides which parameter object the use case receives. The use case performs the rename,
 * and the message carries both the contact it returns and the requested name.
 */
package ru.obletro.byair.features.share_with_family.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyStoreCommand.RenameContact
import unnamed.CommandHandler
import unnamed.ContactRenamed
import unnamed.GuestContactRename
import unnamed.Msg
import ru.obletro.i_user.use_case.RenameUserFlightContactUseCase
import unnamed.SavedContactRename

internal class ShareFlightWithFamilyRenameContactCommandHandler(
    private val renameUserFlightContactUseCase: RenameUserFlightContactUseCase,
) : CommandHandler<RenameContact>(RenameContact::class) {

    override suspend fun doWork(command: RenameContact): Flow<Msg> {
        return flow {
            // The when covers every subtype of the sealed RenameContact. A new subtype will not
            // compile until it gets a branch here.
            val params = when (command) {
                is RenameContact.Saved -> {
                    SavedContactRename(
                        contactId = command.contactId,
                        name = command.name,
                    )
                }

                is RenameContact.Guest -> {
                    // A guest rename also needs the share, which is taken from the command's
                    // flightId.
                    GuestContactRename(
                        contactId = command.contactId,
                        shareId = command.flightId,
                        name = command.name,
                    )
                }
            }

            val contact = renameUserFlightContactUseCase(params)

            // The name is taken from the command rather than from the returned contact, so the
            // message reports the name that was requested.
            emit(
                ContactRenamed(
                    contact = contact,
                    name = command.name,
                )
            )
        }
    }
}
