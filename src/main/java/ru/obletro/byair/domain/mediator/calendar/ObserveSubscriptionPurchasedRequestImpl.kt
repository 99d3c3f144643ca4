/*
 * Turns the paywall listener's event stream into a plain Unit signal that fires once for each
 * PaymentDone event, dropping every other event type and discarding the event's contents.
 */
package ru.obletro.byair.domain.mediator.calendar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import ru.obletro.i_calendars.feature_request.ObserveSubscriptionPurchasedRequest
import ru.obletro.i_subscriptions.PaywallPaymentDoneListener

class ObserveSubscriptionPurchasedRequestImpl(
    private val paywallPaymentDoneListener: PaywallPaymentDoneListener
) : ObserveSubscriptionPurchasedRequest {
    override suspend fun invoke(): Flow<Unit> {
        return paywallPaymentDoneListener.eventsFlow
            .filterIsInstance<PaywallPaymentDoneListener.Event.PaymentDone>()
            .map { }
    }
}
