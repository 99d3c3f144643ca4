/*
 * Wraps a store built by StoreFactory, starting from ScreenState.Initial with the given commands,
 * handlers and update. It exposes that store as an EventStoreContract, forwarding state, dispatch,
 * bind and effects to its d, a, b and h.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FeatureStore(
	stateBuilder: StateBuilder4,
	update: FlightDetailsStore,
	commandsHandlers: List<@JvmSuppressWildcards CommandHandler<in FeatureCommand, out FeatureEvent.ResultEvent>>,
	commands: List<FeatureCommand>
) : EventStoreContract {

	private val store = StoreFactory.createStore(
		ScreenState.Initial,
		commands,
		commandsHandlers,
		update
	)

	override val state get() = store.d

	override fun dispatch(event: Event) {
		// Any event that is not a FeatureEvent throws ClassCastException here.
		store.a(event as FeatureEvent)
	}

	override fun bind(coroutineScope: CoroutineScope) {
		store.b(coroutineScope)
	}

	override fun effects(): Flow<Effect> {
		return store.h
	}
}
