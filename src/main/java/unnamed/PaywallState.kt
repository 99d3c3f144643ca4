/*
 * Models the paywall screen as one of three states: Idle with no payload, Data with items,
 * confetti parties and the alternative-payment flag, or Error wrapping an AppErrorModel.
 */
package unnamed

import androidx.compose.runtime.Stable
import nl.dionsegijn.konfetti.core.Party
import ru.obletro.byair.features.paywallv3.data.PaywallItem

@Stable
sealed interface PaywallState : ViewState {
    @Stable
    object Idle : PaywallState

    @Stable
    data class Data(
        val items: List<PaywallItem>,
        val konfetti: List<Party>,
        val allowAlternativePayment: Boolean
    ) : PaywallState

    @Stable
    data class Error(val error: AppErrorModel) : PaywallState
}
