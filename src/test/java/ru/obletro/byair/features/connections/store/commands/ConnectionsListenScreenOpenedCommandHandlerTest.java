package ru.obletro.byair.features.connections.store.commands;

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
import unnamed.PausedState;
import unnamed.ResumedState;
import unnamed.ScreenClosedMarker;
import unnamed.ScreenLifecycleObserver;
import unnamed.ScreenOpenedMarker;

/**
 * The connections screen's "opened" signal: one per time the screen is shown and resumed, none
 * while it stays so, none while it is only resumed or only shown.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
@RunWith(RobolectricTestRunner.class)
public class ConnectionsListenScreenOpenedCommandHandlerTest {

    @Test
    public void oneSignalEachTimeTheScreenIsShownAndResumed() throws InterruptedException {
        ScreenLifecycleObserver observer = new ScreenLifecycleObserver();
        ConnectionsListenScreenOpenedCommandHandler handler = new ConnectionsListenScreenOpenedCommandHandler(observer);
        List<Object> out = new ArrayList<>();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            Job collecting = BuildersKt.launch(scope, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                    (s, c2) -> FlowKt.toList(handler.handle(FlowKt.flowOf(new ConnectionsStoreCommand.ListenScreenOpened())), out, (kotlin.coroutines.Continuation) c2));
            observer.setInsets(ResumedState.INSTANCE);          // resumed, not yet shown
            observer.setListener(ScreenOpenedMarker.INSTANCE);  // shown and resumed: one signal
            observer.setInsets(ResumedState.INSTANCE);          // still so: nothing new
            observer.setInsets(PausedState.INSTANCE);           // paused
            observer.setInsets(ResumedState.INSTANCE);          // back: a second signal
            observer.setListener(ScreenClosedMarker.INSTANCE);  // gone
            collecting.cancel(null);
            return Unit.INSTANCE;
        });

        assertEquals(List.of(ScreenOpenedMarker.INSTANCE, ScreenOpenedMarker.INSTANCE), out);
    }
}
