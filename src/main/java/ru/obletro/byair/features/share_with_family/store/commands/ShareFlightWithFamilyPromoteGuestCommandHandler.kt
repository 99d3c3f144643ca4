/*
 * Turns a PromoteGuestContact command into a single GuestPromoted message. The share id is wrapped
 * in a ShareIdKey, and the repository promotes that guest. The contact it returns is emitted.
 * Nothing runs until the returned flow is collected.
 */
package ru.obletro.byair.features.share_with_family.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.byair.features.share_with_family.store.commands.ShareFlightWithFamilyStoreCommand.PromoteGuestContact
import unnamed.CommandHandler
import unnamed.GuestPromoted
import unnamed.Msg
import unnamed.ShareFlightGuestRepository
import unnamed.ShareIdKey

internal class ShareFlightWithFamilyPromoteGuestCommandHandler(
    private val promoteFlightGuestContactUseCase: ShareFlightGuestRepository,
) : CommandHandler<PromoteGuestContact>(PromoteGuestContact::class) {

    override suspend fun doWork(command: PromoteGuestContact): Flow<Msg> {
        return flow {
            // The share id is passed as the guest member id. If this call throws, the exception
            // reaches the collector and nothing is emitted.
            val contact = promoteFlightGuestContactUseCase.promoteGuestContact(
                guestMemberId = ShareIdKey(command.shareId),
            )

            emit(GuestPromoted(contact))
        }
    }
}
