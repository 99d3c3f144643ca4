/*
 * Maps each FlowItem from upstream into one ItemReceived action, keeping order and without
 * buffering.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WrappingFlow(
	private val upstream: Flow<FlowItem>
): Flow<ItemFeature.Action.ItemReceived> {
	override suspend fun collect(collector: FlowCollector<ItemFeature.Action.ItemReceived>) {
		// Each call to collect collects upstream again.
		upstream.collect(WrappingCollector(collector))
	}

	class WrappingCollector(
		private val downstream: FlowCollector<ItemFeature.Action.ItemReceived>
	): FlowCollector<FlowItem> {
		override suspend fun emit(value: FlowItem) {
			// Suspends until the downstream collector has handled the action.
			downstream.emit(ItemFeature.Action.ItemReceived(value))
		}
	}
}
