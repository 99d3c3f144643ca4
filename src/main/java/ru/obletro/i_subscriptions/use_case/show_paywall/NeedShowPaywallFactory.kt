/*
 * Picks the command registered for a paywall target and runs it through the time-based decorator,
 * so every registered target is also held back by the shared show timeout.
 */
package ru.obletro.i_subscriptions.use_case.show_paywall

import ru.obletro.i_subscriptions.use_case.show_paywall.commands.CanShowPaywallByTimeDecorator
import ru.obletro.i_subscriptions.use_case.show_paywall.commands.NeedShowPaywallCommand

import unnamed.RequestResult

class NeedShowPaywallFactory(
    private val commands: Map<NeedShowPaywallUseCase.Target, NeedShowPaywallCommand<in NeedShowPaywallUseCase.Target>>,
    private val canShowPaywallByTimeDecorator: CanShowPaywallByTimeDecorator,
) {
    suspend operator fun invoke(target: NeedShowPaywallUseCase.Target): RequestResult<Boolean> {
        // A target with no registered command gives success(false) at once, without reading the
        // timeout.
        val command = commands[target] ?: return RequestResult.success(false)

        return canShowPaywallByTimeDecorator(
            command = command,
            commandInput = target,
        )
    }
}
