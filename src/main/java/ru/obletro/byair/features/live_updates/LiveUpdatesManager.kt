/*
 * Turns flight-subscription events, paywall payments and night-mode configuration changes into
 * requests to run LiveUpdatesWorker with zero delay. Listener events are mapped to UpdateEvent
 * values and queued on an unbounded channel. One coroutine drains that channel in send order and
 * either enqueues the worker or posts a notification. As a lifecycle observer, onCreate records
 * the current night mode, registers the configuration receiver and queues a Notify; onDestroy
 * unregisters the receiver. uiMode is shared between onCreate and the receiver.
 */
package ru.obletro.byair.features.live_updates

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration

import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import ru.obletro.i_flights.SubscribedToFlightListener
import ru.obletro.i_subscriptions.PaywallPaymentDoneListener

import androidx.lifecycle.DefaultLifecycleObserver as DefaultLifecycleCallbacks
import unnamed.AppLogger as Logger
import unnamed.NotificationRequest
import unnamed.Notifier
import unnamed.OpenLiveUpdates

class LiveUpdatesManager(
    scope: CoroutineScope,
    private val context: Context,
    private val flightListener: SubscribedToFlightListener,
    private val paymentListener: PaywallPaymentDoneListener,
    private val notifier: Notifier,
) : DefaultLifecycleCallbacks {

    /**
     * Unlimited capacity means trySend from the listener coroutines and onCreate never fails for
     * lack of space, so events are not dropped while the consumer is busy.
     */
    private val eventChannel = Channel<UpdateEvent>(Channel.UNLIMITED)
    /**
     * -1 differs from every masked night-mode value; onCreate overwrites it before the receiver is
     * registered.
     */
    private var uiMode = -1

    // Reschedules live updates when the night mode part of the configuration changes
    private val configReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action == Intent.ACTION_CONFIGURATION_CHANGED) {
                // Masking keeps only the night bits, so a change of UI mode type alone does not
                // reschedule; for example 0x21 (night yes, normal type) masks to 0x20.
                val newUiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                if (newUiMode != uiMode) {
                    uiMode = newUiMode
                    // Qualified because the onReceive parameter named context shadows the
                    // manager's property.
                    LiveUpdatesWorker.enqueue(this@LiveUpdatesManager.context, 0L)
                }
            }
        }
    }

    init {
        scope.launch {
            eventChannel.receiveAsFlow().collect { event ->
                Logger.log("LiveUpdatesManager: Handling event $event")
                // Every event except Notify ends in the same zero-delay enqueue, so each queued
                // event triggers its own enqueue call.
                when (event) {
                    is UpdateEvent.Notify -> notifier.post(
                        NotificationRequest(
                            "LiveUpdates",
                            OpenLiveUpdates(this@LiveUpdatesManager)
                        )
                    )

                    is UpdateEvent.PaymentDone -> LiveUpdatesWorker.enqueue(context, 0L)

                    is UpdateEvent.TripUpdated -> LiveUpdatesWorker.enqueue(context, 0L)

                    is UpdateEvent.FlightAdded -> LiveUpdatesWorker.enqueue(context, 0L)

                    is UpdateEvent.FlightRemoved -> LiveUpdatesWorker.enqueue(context, 0L)
                }
            }
        }
        scope.launch {
            flightListener.eventsFlow.collect {
                // Subscribed and ManualFlightSaved both map to FlightAdded.
                when (it) {
                    is SubscribedToFlightListener.Event.TripUpdated -> eventChannel.trySend(
                        UpdateEvent.TripUpdated()
                    )

                    is SubscribedToFlightListener.Event.ManualFlightSaved -> eventChannel.trySend(
                        UpdateEvent.FlightAdded()
                    )

                    is SubscribedToFlightListener.Event.Subscribed -> eventChannel.trySend(
                        UpdateEvent.FlightAdded()
                    )

                    is SubscribedToFlightListener.Event.Unsubscribed -> eventChannel.trySend(
                        UpdateEvent.FlightRemoved()
                    )
                }
            }
        }
        scope.launch {
            paymentListener.eventsFlow.collect {
                when (it) {
                    is PaywallPaymentDoneListener.Event.PaymentDone -> eventChannel.trySend(
                        UpdateEvent.PaymentDone()
                    )
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Reading the mode before registering means the first broadcast is compared with the real
        // current mode, not -1, so it does not trigger a needless reschedule.
        uiMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val filter = IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED)
        context.registerReceiver(configReceiver, filter)
        eventChannel.trySend(UpdateEvent.Notify())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // runCatching swallows the IllegalArgumentException that unregisterReceiver throws when
        // the receiver was never registered, such as when onCreate did not run.
        kotlin.runCatching {
            context.unregisterReceiver(configReceiver)
        }
    }

    /**
     * The event classes carry no data; the consumer dispatches on type alone.
     */
    sealed interface UpdateEvent {
        class Notify : UpdateEvent
        class PaymentDone : UpdateEvent
        class TripUpdated : UpdateEvent
        class FlightAdded : UpdateEvent
        class FlightRemoved : UpdateEvent
    }
}
