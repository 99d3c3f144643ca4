/*
 * Decides whether to show the paywall after onboarding by combining the user's subscription status
 * with the remote "paywall_after_onboarding" flag. The answer is true only when the flag is on and
 * the user is not a subscriber. Unlike the app-launch check, it reads and writes no stored
 * counters.
 */
package ru.obletro.i_subscriptions.use_case.show_paywall.commands

import ru.obletro.i_subscriptions.SubscriptionsSDKProvider
import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallUseCase
import ru.obletro.i_subscriptions.util.checkIfUserSubscriber
import unnamed.RemoteConfigProvider
import unnamed.RequestResult
import unnamed.combineResults

internal class NeedShowPaywallOnboardingCommand(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val subscriptionsSDKProvider: SubscriptionsSDKProvider,
) : NeedShowPaywallCommand<NeedShowPaywallUseCase.Target.AfterOnboarding> {

    override suspend fun invoke(type: NeedShowPaywallUseCase.Target.AfterOnboarding): RequestResult<Boolean> {
        val isSubscriber = checkIfUserSubscriber(false)
        val isEnabled = remoteConfigProvider.getBoolean("paywall_after_onboarding")
        return combineResults(isSubscriber, isEnabled) { subscriber, enabled ->
            enabled && !subscriber
        }
    }
}
