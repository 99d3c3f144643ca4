/*
 * Contract for one decision command per Target: it takes the target and returns whether the offer
 * should show, wrapped in a result.
 */
package ru.obletro.i_subscriptions.use_case.show_email_subscription.commands

import ru.obletro.i_subscriptions.use_case.show_email_subscription.NeedShowEmailSubscriptionUseCase
import unnamed.RequestResult as Result2

interface NeedShowEmailSubscriptionCommand<in I : NeedShowEmailSubscriptionUseCase.Target> {
    suspend operator fun invoke(type: I): Result2<Boolean>
}
