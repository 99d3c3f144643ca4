package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obletro.byair.features.paywall.store.commands.PaywallV3StoreCommand

/**
 * The paywall v3 feature's store (PaywallV3Vm's): it starts idle, and PaywallV3InitCommand loads
 * the prices.
 */
class PaywallV3Store(
    reducer: PaywallV3Reducer,
    commandHandlers: List<BaseFlowUseCase<in PaywallV3StoreCommand, *, *>>,
) : MviFeature<PaywallState, StoreAction, PaywallV3OutEvent> {

    private val store = Store(PaywallState.Idle, emptyList(), commandHandlers, reducer)

    override fun dispatch(event: StoreAction) {
        store.dispatch(event)
    }

    override fun bind(coroutineScope: CoroutineScope) {
        store.bind(coroutineScope)
    }

    override fun observeNews(): Flow<PaywallV3OutEvent> = store.observeNews()

    override fun getState(): MutableStateFlow<PaywallState> = store.getState()
}
