/*
 * Turns sign-up events from a listener into settings-tab store actions, registered for the
 * SubscribeToSignIn command class.
 */
package ru.obletro.byair.features.settings_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.BaseFlowUseCase
import unnamed.ReloadStatsResult as SignedInChanged
import unnamed.SettingsTabsAction as SettingsTabsStoreAction
import unnamed.UserSignedUpChangedListener

internal class SettingsTabsSubscribeSignInCommandHandler(
    private val userSignedUpChangedListener: UserSignedUpChangedListener,
) : BaseFlowUseCase<SettingsTabsStoreCommand, SettingsTabsStoreCommand.SubscribeToSignIn, SettingsTabsStoreAction>(
    commandClass = SettingsTabsStoreCommand.SubscribeToSignIn::class,
) {

    /**
     * The command's fields are not read; the result is the listener's event flow, with each
     * element mapped to one action.
     */
    override suspend fun doWork(
        command: SettingsTabsStoreCommand.SubscribeToSignIn,
    ): Flow<SettingsTabsStoreAction> = userSignedUpChangedListener.signedUpEvents.map {
        // The event's value is dropped, so every event, even a repeated one, yields a new
        // SignedInChanged.
        SignedInChanged()
    }
}
