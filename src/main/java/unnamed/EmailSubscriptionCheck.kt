package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.obletro.i_subscriptions.use_case.show_email_subscription.NeedShowEmailSubscriptionUseCase

/**
 * The email subscription check at the app's start: NeedShowEmailSubscriptionUseCase is asked for
 * the after-launch target.
 */
class EmailSubscriptionCheck {
    val inputs: Flow<Input> = flowOf(Input.Check(NeedShowEmailSubscriptionUseCase.Target.AfterAppLaunch))

    sealed interface Input {
        class Check(val value: NeedShowEmailSubscriptionUseCase.Target) : Input
    }
}
