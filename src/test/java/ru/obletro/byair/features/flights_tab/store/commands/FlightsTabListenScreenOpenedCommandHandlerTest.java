package ru.obletro.byair.features.flights_tab.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FlightsTabStoreEvent;
import unnamed.ScreenClosedMarker;
import unnamed.ScreenLifecycleObserver;
import unnamed.ScreenOpenedMarker;

/**
 * The flights tab hears that it was opened only when its screen is both resumed and marked opened.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightsTabListenScreenOpenedCommandHandlerTest {

    private final LifecycleOwner owner = () -> { throw new AssertionError(); };

    /** The events the handler sends within a short wait (at most the first). */
    private List<Object> eventsWithin(ScreenLifecycleObserver observer) throws InterruptedException {
        FlightsTabListenScreenOpenedCommandHandler handler = new FlightsTabListenScreenOpenedCommandHandler(observer);
        List<Object> events = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
            TimeoutKt.withTimeoutOrNull(300L, (inner, innerContinuation) -> {
                Flow<?> flow = (Flow<?>) handler.doWork(new FlightsTabStoreCommand.ListenToScreenOpenedChanges(), innerContinuation);
                return FlowKt.toList(FlowKt.take(flow, 1), events, innerContinuation);
            }, continuation));
        return events;
    }

    @Test
    public void aResumedOpenedScreenIsHeard() throws InterruptedException {
        ScreenLifecycleObserver observer = new ScreenLifecycleObserver();
        observer.setListener(ScreenOpenedMarker.INSTANCE);
        observer.onResume(owner);

        List<Object> events = eventsWithin(observer);

        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof FlightsTabStoreEvent.ScreenOpenedChanged);
    }

    @Test
    public void aResumedClosedScreenOrAPausedOpenedOneIsNot() throws InterruptedException {
        ScreenLifecycleObserver resumedClosed = new ScreenLifecycleObserver();
        resumedClosed.setListener(ScreenClosedMarker.INSTANCE);
        resumedClosed.onResume(owner);
        assertEquals(0, eventsWithin(resumedClosed).size());

        ScreenLifecycleObserver pausedOpened = new ScreenLifecycleObserver();
        pausedOpened.setListener(ScreenOpenedMarker.INSTANCE);
        assertEquals(0, eventsWithin(pausedOpened).size());
    }
}
