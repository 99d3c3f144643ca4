/*
 * Exchanges the command's code for an Outlook sign-in result through the use case and emits it as
 * a single SignInWithOutlookFinished action.
 */
package ru.obletro.byair.features.auto_import_flights_via_email.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.SignInWithOutlookFinished
import ru.obletro.i_auth.use_case.SignInWithOutlookUseCase
internal class AutoImportFlightsViaEmailSignInWithOutlookCommandHandler(
    private val signInWithOutlookUseCase: SignInWithOutlookUseCase,
) : CommandHandler<AutoImportFlightsViaEmailStoreCommand.SignInWithOutlook>(
    commandClass = AutoImportFlightsViaEmailStoreCommand.SignInWithOutlook::class
) {

    /**
     * The flow is cold, so the use case runs only when the flow is collected, and again on each
     * collection, not when doWork is called.
     */
    override suspend fun doWork(command: AutoImportFlightsViaEmailStoreCommand.SignInWithOutlook): Flow<SignInWithOutlookFinished> = flow {
        val result = signInWithOutlookUseCase(command.code)
        emit(SignInWithOutlookFinished(result))
    }
}
