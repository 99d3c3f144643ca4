/*
 * Emits one no-op result delayMs after collection starts; if the collector is cancelled during the
 * delay, nothing is emitted.
 */
package ru.obletro.byair.features.paywall.store.commands

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.NoOpImpl
import unnamed.ResultAction as StoreResult

internal class PaywallV3ExitWithDelayCommandHandler : CommandHandler<PaywallV3StoreCommand.ExitWithDelay>(
    PaywallV3StoreCommand.ExitWithDelay::class
) {

    override suspend fun doWork(command: PaywallV3StoreCommand.ExitWithDelay): Flow<StoreResult> {
        return flow {
            delay(command.delayMs)
            emit(NoOpImpl())
        }
    }
}
