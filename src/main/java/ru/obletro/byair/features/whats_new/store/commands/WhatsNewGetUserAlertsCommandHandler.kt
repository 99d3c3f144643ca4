/*
 * Handles the GetUserAlerts store command by turning the user-alerts use case's flow into a flow
 * of Alerts effects.
 */
package ru.obletro.byair.features.whats_new.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.i_user.use_case.GetUserAlertsUseCase
import unnamed.BaseFlowUseCase
import unnamed.WhatsNewStoreEffect

class WhatsNewGetUserAlertsCommandHandler(
    private val getUserAlertsUseCase: GetUserAlertsUseCase,
) : BaseFlowUseCase<WhatsNewStoreCommand, WhatsNewStoreCommand.GetUserAlerts, WhatsNewStoreEffect.Alerts>(
    WhatsNewStoreCommand.GetUserAlerts::class
) {

    /**
     * The command's fields go unused; each emitted value becomes one Loaded effect.
     */
    override suspend fun doWork(command: WhatsNewStoreCommand.GetUserAlerts): Flow<WhatsNewStoreEffect.Alerts> =
        getUserAlertsUseCase().map { WhatsNewStoreEffect.Alerts.Loaded(it) }
}
