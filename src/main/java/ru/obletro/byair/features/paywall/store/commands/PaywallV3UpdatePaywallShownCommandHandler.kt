/*
 * Handles UpdatePaywallShownTimes by running the update-show-time use case and returning an empty
 * flow, so this command yields no result actions.
 */
package ru.obletro.byair.features.paywall.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.CommandHandler
import unnamed.ResultAction
import ru.obletro.i_subscriptions.use_case.UpdatePaywallShowTimeUseCase

internal class PaywallV3UpdatePaywallShownCommandHandler(
    private val updatePaywallShowTimeUseCase: UpdatePaywallShowTimeUseCase
) : CommandHandler<PaywallV3StoreCommand.UpdatePaywallShownTimes>(
    PaywallV3StoreCommand.UpdatePaywallShownTimes::class
) {

    override suspend fun doWork(
        command: PaywallV3StoreCommand.UpdatePaywallShownTimes
    ): Flow<ResultAction> {
        // This runs inside doWork itself, before the flow is returned, not when the flow is
        // collected.
        updatePaywallShowTimeUseCase()
        return emptyFlow()
    }
}
