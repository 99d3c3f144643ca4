package ru.obletro.byair.features.friends_flights.store.commands;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.EmptyListenTabOpenedEvent;
import unnamed.PausedState;
import unnamed.ResumedState;
import unnamed.ScheduleRepeatedListenTabOpenedUpdateEvent;
import unnamed.ScreenClosedMarker;
import unnamed.ScreenLifecycleObserver;
import unnamed.ScreenOpenedMarker;

/**
 * The friends flights tab asks for a repeated update when its screen is shown and resumed, and
 * hears an empty event otherwise; an event of the kind it heard last is not repeated.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
@RunWith(RobolectricTestRunner.class)
public class FriendsFlightsListenTabOpenedCommandHandlerTest {

    @Test
    public void anUpdateWhenTheTabIsShownAndResumedAnEmptyEventWhenItStopsBeing() throws InterruptedException {
        ScreenLifecycleObserver observer = new ScreenLifecycleObserver();
        FriendsFlightsListenTabOpenedCommandHandler handler = new FriendsFlightsListenTabOpenedCommandHandler(observer);
        List<Object> out = new ArrayList<>();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            Job collecting = BuildersKt.launch(scope, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                    (s, c2) -> FlowKt.toList(handler.handle(FlowKt.flowOf(new FriendsFlightsStoreCommand.ListenTabOpened())), out, (kotlin.coroutines.Continuation) c2));
            observer.setInsets(ResumedState.INSTANCE);          // resumed, not shown: empty
            observer.setInsets(PausedState.INSTANCE);           // paused, not shown: empty again, not repeated
            observer.setListener(ScreenOpenedMarker.INSTANCE);  // shown, paused: still empty
            observer.setInsets(ResumedState.INSTANCE);          // shown and resumed: update
            observer.setListener(ScreenClosedMarker.INSTANCE);  // gone: empty
            collecting.cancel(null);
            return Unit.INSTANCE;
        });

        List<Class<?>> kinds = new ArrayList<>();
        for (Object event : out) kinds.add(event.getClass());
        assertEquals(List.of(EmptyListenTabOpenedEvent.class, ScheduleRepeatedListenTabOpenedUpdateEvent.class, EmptyListenTabOpenedEvent.class), kinds);
    }
}
