/*
 * Contract for a per-target paywall check that returns whether the paywall should be shown for
 * that target.
 */
package ru.obletro.i_subscriptions.use_case.show_paywall.commands

import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallUseCase
import unnamed.RequestResult

interface NeedShowPaywallCommand<I : NeedShowPaywallUseCase.Target> {
    suspend operator fun invoke(type: I): RequestResult<Boolean>
}
