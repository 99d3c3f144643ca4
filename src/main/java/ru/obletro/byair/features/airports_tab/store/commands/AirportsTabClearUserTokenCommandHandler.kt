package ru.obletro.byair.features.airports_tab.store.commands

import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import ru.obletro.i_auth.use_case.ClearUserAuthDataUseCase
import unnamed.AirportsTabAction.TokenCleared

/**
 * Handles only ClearUserToken commands, matched by the class passed to CommandHandler.
 */
class AirportsTabClearUserTokenCommandHandler(
    private val clearUserAuthDataUseCase: ClearUserAuthDataUseCase,
) : CommandHandler<AirportsTabStoreCommand.ClearUserToken>(AirportsTabStoreCommand.ClearUserToken::class) {

    /**
     * The TokenCleared is emitted only after the use case returns, so the store sees completion only once
     * the auth data is cleared.
     */
    override suspend fun doWork(command: AirportsTabStoreCommand.ClearUserToken) = flow {
        clearUserAuthDataUseCase()
        emit(TokenCleared())
    }

}
