/*
 * Exposes the email subscription decision as a use case: the caller wraps a Target in Params, and
 * the factory runs the command that matches it.
 */
package ru.obletro.i_subscriptions.use_case.show_email_subscription

import unnamed.UseCase
import unnamed.RequestResult as Result2

class NeedShowEmailSubscriptionUseCase(
    private val factory: NeedShowEmailSubscriptionFactory,
) : UseCase<NeedShowEmailSubscriptionUseCase.Params, Boolean>() {

    sealed interface Target {
        object AfterAppLaunch : Target
    }

    class Params(val target: Target)

    override suspend operator fun invoke(input: Params): Result2<Boolean> = factory(input.target)
}
