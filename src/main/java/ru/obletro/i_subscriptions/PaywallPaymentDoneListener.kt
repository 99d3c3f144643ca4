package ru.obletro.i_subscriptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries the paywall's completed purchases to observers.
 */
class PaywallPaymentDoneListener {
    sealed interface Event {
        class PaymentDone : Event
    }

    // Nothing in the files sends a payment-done event yet, so the flow stays silent.
    val eventsFlow: Flow<Event> = MutableSharedFlow()
}
