package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.obletro.i_subscriptions.use_case.show_paywall.NeedShowPaywallUseCase

/**
 * The paywall check at the app's start: NeedShowPaywallUseCase is asked for the after-launch target,
 * and the paywall opens with the options given when it answers true.
 */
class PaywallCheck {
    val inputs: Flow<Input> = flowOf(Input.Check(NeedShowPaywallUseCase.Target.AfterAppLaunch, null))

    sealed interface Input {
        // options: the paywall's extra, as PaywallV3Route.Params names it.
        class Check(val value: NeedShowPaywallUseCase.Target, val options: String?) : Input
    }
}
