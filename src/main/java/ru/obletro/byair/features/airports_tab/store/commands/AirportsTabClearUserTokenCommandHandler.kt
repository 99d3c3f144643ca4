package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.NoOpSink
import unnamed.SequentialProcessor

/**
 * Handles only ClearUserToken commands, matched by the class passed to CommandHandler.
 */
class AirportsTabClearUserTokenCommandHandler(
    private val clearUserAuthDataUseCase: SequentialProcessor,
) : CommandHandler<AirportsTabStoreCommand.ClearUserToken>(AirportsTabStoreCommand.ClearUserToken::class) {

    /**
     * The NoOpSink is emitted only after runSteps returns, so the store sees completion only once
     * the auth data is cleared.
     */
    override suspend fun doWork(command: AirportsTabStoreCommand.ClearUserToken) = flow {
        clearUserAuthDataUseCase.runSteps()
        emit(NoOpSink())
    }

}
