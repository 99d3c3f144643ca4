package ru.obletro.i_subscriptions

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries the paywall's completed purchases to observers.
 */
class PaywallPaymentDoneListener {
    sealed interface Event {
        class PaymentDone : Event
    }

    private val flow = MutableSharedFlow<Event>(
        extraBufferCapacity = 100,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val eventsFlow: Flow<Event>
        get() = flow

    fun onNewEvent(event: Event) {
        flow.tryEmit(event)
    }
}
