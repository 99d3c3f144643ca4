/*
 * Gates a command's paywall decision on the remote "paywall_show_timeout" value, in seconds, and
 * the stored last-shown time. The command's result is passed through only when the timeout has
 * elapsed; otherwise the answer is success(false).
 */
package ru.obletro.i_subscriptions.use_case.show_paywall.commands

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.firstOrNull

import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsDTO
import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsPreferencesStorage
import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallUseCase

import unnamed.RemoteConfigProvider
import unnamed.RequestResult
import unnamed.flatMapSuspend
import unnamed.mapSuspend

class CanShowPaywallByTimeDecorator(
    private val storage: PaywallUserActionsPreferencesStorage,
    private val remoteConfigProvider: RemoteConfigProvider,
) {
    private suspend fun canShowPaywall(): RequestResult<Boolean> {
        return remoteConfigProvider.getInt("paywall_show_timeout")
            .mapSuspend { showTimeout ->
                val now = System.currentTimeMillis()

                val lastTimeShown = getPaywallLastTimeShownMs()

                (now - lastTimeShown) >= TimeUnit.SECONDS.toMillis(showTimeout.toLong())
            }
    }

    private suspend fun getPaywallLastTimeShownMs(): Long {
        // If storage emits nothing or a null value, a default DTO supplies the last-shown time.
        return (storage.asFlow.firstOrNull()?.value
            ?: PaywallUserActionsDTO()).lastTimeShownMs
    }

    suspend operator fun invoke(
        command: NeedShowPaywallCommand<in NeedShowPaywallUseCase.Target>,
        commandInput: NeedShowPaywallUseCase.Target,
    ): RequestResult<Boolean> {
        // The command runs before the timeout check, so it executes even when the timeout later
        // blocks its result.
        val canShowPaywallResult = command.invoke(commandInput)

        return canShowPaywall()
            .flatMapSuspend { result ->
                if (result) {
                    canShowPaywallResult
                } else {
                    // While the timeout has not elapsed, the command's result is dropped, whatever
                    // it was.
                    RequestResult.success(false)
                }
            }
    }
}
