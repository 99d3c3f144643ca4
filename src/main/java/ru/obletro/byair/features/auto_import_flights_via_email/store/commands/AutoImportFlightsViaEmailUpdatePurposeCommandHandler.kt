package ru.obletro.byair.features.auto_import_flights_via_email.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_user.use_case.UpdateAutoEmailPurposeUseCase
import unnamed.AutoImportEffect
import unnamed.AutoImportEvent
import unnamed.CommandHandler

/** Sends an e-mail's new purpose; the result goes back with the e-mail's id and the purpose. */
class AutoImportFlightsViaEmailUpdatePurposeCommandHandler(
    private val updateAutoEmailPurposeUseCase: UpdateAutoEmailPurposeUseCase,
) : CommandHandler<AutoImportEffect.PurposeEffect>(AutoImportEffect.PurposeEffect::class) {

    override suspend fun doWork(command: AutoImportEffect.PurposeEffect): Flow<AutoImportEvent.DataEvent.PurposeUpdated> = flow {
        val result = updateAutoEmailPurposeUseCase(UpdateAutoEmailPurposeUseCase.Params(command.emailId, command.purpose))
        emit(AutoImportEvent.DataEvent.PurposeUpdated(command.emailId, command.purpose, result))
    }
}
