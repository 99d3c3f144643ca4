/*
 * Runs the command registered in the injected map for the given target and returns its result; a
 * target with no registered command gives a successful false.
 */
package ru.obletro.i_subscriptions.use_case.show_email_subscription

import ru.obletro.i_subscriptions.use_case.show_email_subscription.commands.NeedShowEmailSubscriptionCommand
import unnamed.RequestResult as Result2

class NeedShowEmailSubscriptionFactory(
    private val commands: Map<
            NeedShowEmailSubscriptionUseCase.Target,
            NeedShowEmailSubscriptionCommand<NeedShowEmailSubscriptionUseCase.Target>,
            >,
) {

    suspend operator fun invoke(
        target: NeedShowEmailSubscriptionUseCase.Target,
    ): Result2<Boolean> = commands[target]
        ?.invoke(target)
        ?: Result2.success(false)
}
