package ru.obletro.byair.features.flights_tab.store.commands

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabStoreCommand.ListenToPaymentDone
import unnamed.CommandHandler
import unnamed.FlightsTabStoreEvent
import unnamed.PaymentDoneFeed
import unnamed.PaywallPaymentDoneListener

/**
 * Maps every payment-done item on the paywall listener's feed to a fresh PaymentDone event.
 */
internal class FlightsTabListenPaymentDoneCommandHandler(
    private val paywallPaymentDoneListener: PaywallPaymentDoneListener,
) : CommandHandler<ListenToPaymentDone>(ListenToPaymentDone::class) {

    /**
     * Other feed item types are dropped; the flow lasts as long as the feed does.
     */
    override suspend fun doWork(command: ListenToPaymentDone) =
        paywallPaymentDoneListener.feed
            .filterIsInstance<PaymentDoneFeed>()
            .map { FlightsTabStoreEvent.PaymentDone() }
}
