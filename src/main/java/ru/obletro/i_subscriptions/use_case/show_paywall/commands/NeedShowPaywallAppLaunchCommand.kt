/*
 * Decides on each app launch whether to show the paywall. It counts the launch in stored user
 * actions, then combines the subscription status, the remote "paywall_every_launch" interval and
 * the stored actions into a result that is true only for a non-subscriber whose launch count has
 * reached the interval. Afterwards the counter is reset, so the check comes round again after each
 * interval of launches.
 */
package ru.obletro.i_subscriptions.use_case.show_paywall.commands

import kotlinx.coroutines.flow.firstOrNull
import ru.obletro.i_subscriptions.SubscriptionsSDKProvider
import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsDTO
import ru.obletro.i_subscriptions.data.user_actions.PaywallUserActionsPreferencesStorage
import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallUseCase
import ru.obletro.i_subscriptions.util.checkIfUserSubscriber
import unnamed.RemoteConfigProvider
import unnamed.RequestResult
import unnamed.ResultHelper
import unnamed.combineResults

internal class NeedShowPaywallAppLaunchCommand(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val storage: PaywallUserActionsPreferencesStorage,
    private val subscriptionsSDKProvider: SubscriptionsSDKProvider,
) : NeedShowPaywallCommand<NeedShowPaywallUseCase.Target.AfterAppLaunch> {

    override suspend fun invoke(type: NeedShowPaywallUseCase.Target.AfterAppLaunch): RequestResult<Boolean> {
        // Must run before getUserActions so that this launch is counted: with an interval of 3 and
        // a stored count of 2, the count becomes 3 and this launch qualifies.
        incrementAppLaunchCount()
        val isSubscriber = checkIfUserSubscriber(false)
        val everyLaunch = remoteConfigProvider.getInt("paywall_every_launch")
        val userActions = getUserActions()
        val result = combineResults(isSubscriber, everyLaunch, userActions) { subscriber, launchesToShow, actions ->
            val appLaunches = actions.appLaunches
            !subscriber && appLaunches >= launchesToShow
        }
        // Resetting only after the result is built lets the qualifying launch report true before
        // the count drops to 0.
        dropAppLaunchesIfNeeded()
        return result
    }

    private suspend fun incrementAppLaunchCount() {
        storage.update { dto -> dto.copy(appLaunches = dto.appLaunches + 1) }
    }

    private suspend fun getUserActions(): RequestResult<PaywallUserActionsDTO> {
        val actions = storage.asFlow.firstOrNull()?.value ?: PaywallUserActionsDTO()
        return RequestResult.success(actions)
    }

    // Resets the launch counter once it has reached the configured interval.
    private suspend fun dropAppLaunchesIfNeeded() {
        // A failed config read returns early and leaves the counter as it is.
        val counter = ResultHelper.getOrDefault(remoteConfigProvider.getInt("paywall_every_launch"), null) ?: return
        storage.update { dto ->
            dto.copy(appLaunches = if (dto.appLaunches >= counter) 0 else dto.appLaunches)
        }
    }
}
