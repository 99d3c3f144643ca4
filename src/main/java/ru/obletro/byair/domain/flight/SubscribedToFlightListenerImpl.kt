/*
 * Republishes every flight subscription event on a shared flow and reacts to each kind with side
 * effects: refreshing the home widget, adding the flight to the user's calendar, and asking the
 * wear device to reload its flight list. The suspending work is launched on the injected scope, so
 * onNewEvent returns without waiting for it.
 */
package ru.obletro.byair.domain.flight

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.obletro.byair.features.widget.domain.UpdateWidgetWorker
import ru.obletro.i_calendars.use_case.AddFlightToUserCalendarUseCase
import ru.obletro.i_flights.SubscribedToFlightListener
import ru.obletro.i_flights.SubscribedToFlightListener.Event
import ru.obletro.i_wear.use_case.SendWearDataUseCase
import unnamed.AppLogger

class SubscribedToFlightListenerImpl(
  private val context: Context,
  private val addFlightToUserCalendarUseCase: AddFlightToUserCalendarUseCase,
  private val coroutineScope: CoroutineScope,
  private val sendWearDataUseCase: SendWearDataUseCase,
) : SubscribedToFlightListener {

  /**
   * A 100-event buffer with DROP_OLDEST makes tryEmit always succeed, dropping the oldest event
   * when slow collectors fall behind. With no replay, events emitted while nobody collects are not
   * kept.
   */
  private val flow = MutableSharedFlow<Event>(
    extraBufferCapacity = 100,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  override val eventsFlow: Flow<Event>
    get() = flow

  override fun onNewEvent(event: Event) {
    // Emitted before the ownership check, so collectors see Subscribed events even when the side
    // effects below are skipped.
    flow.tryEmit(event)
    when (event) {
      is Event.Subscribed -> {
        // Ineligible ownership skips all Subscribed side effects: the widget update, the calendar
        // entry and the wear request.
        if (!AddFlightToUserCalendarUseCase.isOwnershipEligible(event.info.ownership)) {
          return
        }
        UpdateWidgetWorker.updateWidget(context)
        // The calendar and wear requests are separate coroutines, so they run independently and in
        // no fixed order.
        coroutineScope.launch {
          val addedToCalendar = addFlightToUserCalendarUseCase.invoke(
            AddFlightToUserCalendarUseCase.Params(
              info = AddFlightToUserCalendarUseCase.Flight.fromFlightDetails(event.info),
              shouldSyncCalendar = true,
            )
          )
          AppLogger.log("SubscribedToFlightListener. add to calendar=$addedToCalendar")
        }
        coroutineScope.launch {
          sendWearDataUseCase.invoke(SendWearDataUseCase.Params(SendWearDataUseCase.Type.RequestUpdateFlightsList()))
        }
      }

      is Event.ManualFlightSaved -> {
        UpdateWidgetWorker.updateWidget(context)
        coroutineScope.launch {
          sendWearDataUseCase.invoke(SendWearDataUseCase.Params(SendWearDataUseCase.Type.RequestUpdateFlightsList()))
        }
      }

      is Event.TripUpdated -> {
        // A trip update only notifies the wear device and does not refresh the widget.
        coroutineScope.launch {
          sendWearDataUseCase.invoke(SendWearDataUseCase.Params(SendWearDataUseCase.Type.RequestUpdateFlightsList()))
        }
      }

      is Event.Unsubscribed -> {
        coroutineScope.launch {
          sendWearDataUseCase.invoke(SendWearDataUseCase.Params(SendWearDataUseCase.Type.RequestUpdateFlightsList()))
        }
        UpdateWidgetWorker.updateWidget(context)
      }
    }
  }
}
