/*
 * Answers a DeleteTip command with one store event: it calls the delete use case with the
 * command's id and emits TipDeleted carrying the use case's result and that same id.
 */
package ru.obletro.byair.features.user_tips.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import ru.obletro.i_airport_tips.use_case.DeleteUserTipUseCase
import ru.obletro.i_airport_tips.use_case.DeleteUserTipUseCase.Params as DeleteUserTipParams
import unnamed.UserAirportTipsStoreEvent

class UserAirportTipsDeleteTipCommandHandler(
    private val deleteUserTipUseCase: DeleteUserTipUseCase
) : CommandHandler<UserAirportTipsStoreCommand.DeleteTip>(
    UserAirportTipsStoreCommand.DeleteTip::class
) {
    /**
     * The flow builder is cold, so the use case runs only when the returned flow is collected,
     * once for each collection.
     */
    override suspend fun doWork(command: UserAirportTipsStoreCommand.DeleteTip): Flow<UserAirportTipsStoreEvent> = flow {
        val result = deleteUserTipUseCase(DeleteUserTipParams(command.id))
        emit(
            UserAirportTipsStoreEvent.TipDeleted(
                result,
                tipId = command.id
            )
        )
    }
}
