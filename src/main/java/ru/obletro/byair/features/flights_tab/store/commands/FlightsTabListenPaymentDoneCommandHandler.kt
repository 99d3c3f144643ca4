package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabStoreCommand.ListenToPaymentDone
import unnamed.CommandHandler
import unnamed.FlightsTabStoreEvent
import ru.obletro.i_subscriptions.PaywallPaymentDoneListener

/**
 * Maps every payment-done event on the paywall listener's flow to a fresh PaymentDone event.
 */
internal class FlightsTabListenPaymentDoneCommandHandler(
    private val paywallPaymentDoneListener: PaywallPaymentDoneListener,
) : CommandHandler<ListenToPaymentDone>(ListenToPaymentDone::class) {

    /**
     * Other event types are dropped; the flow lasts as long as the listener's does.
     */
    override suspend fun doWork(command: ListenToPaymentDone) =
        paywallPaymentDoneListener.eventsFlow
            .filterIsInstance<PaywallPaymentDoneListener.Event.PaymentDone>()
            .map { FlightsTabStoreEvent.PaymentDone() }
}
