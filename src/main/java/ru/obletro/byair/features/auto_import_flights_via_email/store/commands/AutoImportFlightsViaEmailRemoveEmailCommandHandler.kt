package ru.obletro.byair.features.auto_import_flights_via_email.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_user.use_case.DeleteUserEmailUseCase
import unnamed.AutoImportEffect
import unnamed.AutoImportEvent
import unnamed.CommandHandler

/** Removes a connected e-mail; the server answers with the import status left. */
class AutoImportFlightsViaEmailRemoveEmailCommandHandler(
    private val deleteUserEmailUseCase: DeleteUserEmailUseCase,
) : CommandHandler<AutoImportEffect.RemoveEffect>(AutoImportEffect.RemoveEffect::class) {

    override suspend fun doWork(command: AutoImportEffect.RemoveEffect): Flow<AutoImportEvent.DataEvent.EmailsRefreshed> = flow {
        emit(AutoImportEvent.DataEvent.EmailsRefreshed(deleteUserEmailUseCase(command.emailId)))
    }
}
