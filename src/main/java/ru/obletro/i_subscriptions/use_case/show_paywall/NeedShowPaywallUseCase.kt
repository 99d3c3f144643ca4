/*
 * Wraps the paywall decision as an ApiUseCase: it hands the target from its params to the factory
 * and returns that result unchanged.
 */
package ru.obletro.i_subscriptions.use_case.show_paywall

import unnamed.ApiUseCase
import unnamed.RequestResult

class NeedShowPaywallUseCase(
    private val factory: NeedShowPaywallFactory,
) : ApiUseCase<NeedShowPaywallUseCase.Params, Boolean>() {
    override suspend fun invoke(input: Params): RequestResult<Boolean> {
        return factory(input.target)
    }

    class Params(
        val target: Target,
    )

    /**
     * Only targets that have a command in the factory's map can ever produce true.
     */
    interface Target {
        object AfterOnboarding : Target
        object AfterAppLaunch : Target
    }
}
