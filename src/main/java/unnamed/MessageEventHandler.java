/*
 * Reacts to message events. Each event is first offered to a shared flow, and then its type
 * decides which coroutines to launch in the stored scope and whether to schedule an immediate
 * widget update. An event of any type other than the four handled ones is still offered, then
 * throws NoWhenBranchMatchedException.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class MessageEventHandler implements ProfileRepository {
    public final Context context;
    public final AddFlightToUserCalendarUseCase repository;
    /**
     * Replay 0 and an extra buffer of 100. On overflow the oldest buffered event is dropped
     * instead of the new one being refused.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 100, BufferOverflow.DROP_OLDEST);
    /**
     * eventFlow is the same object as events, exposed under a second name.
     */
    public final MutableSharedFlow eventFlow = this.events;
    public final CoroutineScope scope;
    public final EventProcessor sessionStore;

    public MessageEventHandler(Context context, AddFlightToUserCalendarUseCase addFlightToUserCalendarUseCase, CoroutineScope coroutineScopeHolder, EventProcessor eventProcessor) {
        this.context = context;
        this.repository = addFlightToUserCalendarUseCase;
        this.scope = coroutineScopeHolder;
        this.sessionStore = eventProcessor;
    }

    @Override // unnamed.ProfileRepository
    public final void handleEvent(MessageEvent event) {
        this.events.offer(event);
        // A started event launches handler 0 and schedules the widget update right after the
        // launch, without waiting for the coroutine.
        if (event instanceof StartedEvent) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandlerCoroutine(this, null, 0));
            KindTag.scheduleWidgetUpdateNow(this.context);
            Unit unit = Unit.INSTANCE;
        } else if (event instanceof DefaultProvider3) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandlerCoroutine(this, null, 1));
        } else if (event instanceof ResultHolder4) {
            KindTag.scheduleWidgetUpdateNow(this.context);
            // The widget update happens for every such event, but the two coroutines launch only
            // when the flight's relation is Mine.
            if (((ResultHolder4) event).item().flight.relation == FlightContext.Mine) {
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiActionCoroutine(event, this, null, 24));
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandlerCoroutine(this, null, 2));
            }
        } else {
            // Every remaining event must be a NoneProvider. It gets a widget update and handler 3.
            if (!(event instanceof NoneProvider)) {
                throw new NoWhenBranchMatchedException();
            }
            KindTag.scheduleWidgetUpdateNow(this.context);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandlerCoroutine(this, null, 3));
        }
    }
}
