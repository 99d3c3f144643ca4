/*
 * Exposes one store from StoreFactory through EventStoreContract; every contract method forwards
 * directly to it, so events, effects and state all belong to the store created with the wrapper.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obletro.uikit.TextSource

class AirportsViewModelWrapper(
    stateBuilder: ReferralStateBuilder,
    update: ReferralUpdate,
    commandHandlers: List<CommandHandler<ReferralCommand, ReferralEvent.CommandResult>>,
) : EventStoreContract {

    /**
     * Starts in Loading with a toolbar title from a string resource, and is given
     * ReferralCommand.Initial as its initial command list.
     */
    val eventStore = StoreFactory.createStore(
        ReferralScreenState.Loading(
            ToolbarState(
                TextSource.ResourceIdSource(2131952704)
            )
        ),
        listOf(ReferralCommand.Initial()),
        commandHandlers,
        update,
    )

    override fun onEvent(event: ReferralEvent) {
        eventStore.onEvent(event)
    }

    override fun start(coroutineScope: CoroutineScope) {
        eventStore.start(coroutineScope)
    }

    override fun getEffects(): Flow<ReferralEffect> = eventStore.effects

    override fun getState(): MutableStateFlow<ReferralScreenState> = eventStore.state
}
