package ru.obletro.i_rate_app

import kotlinx.coroutines.flow.FlowCollector

// Forwards every collected event to the manager's onNewEvent handler.
internal class AppReviewManagerClosure1x1(private val manager: AppReviewManager) : FlowCollector<AppReviewManager.Event> {

    /**
     * Suspends until onNewEvent returns, so events are handled one at a time in order.
     */
    override suspend fun emit(value: AppReviewManager.Event) {
        manager.onNewEvent(value)
    }
}
