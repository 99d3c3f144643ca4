package ru.obletro.byair.features.my_flights_tab.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.InsetsHost;
import unnamed.PausedState;
import unnamed.ResumedState;
import unnamed.ScreenClosedMarker;
import unnamed.ScreenLifecycleState;
import unnamed.ScreenMarker;
import unnamed.ScreenOpenedMarker;
import unnamed.MyFlightsAction;

public class MyFlightsTabListenTabOpenedCommandHandlerTest {

    /** A screen whose lifecycle goes through the given states, one after another. */
    @SafeVarargs
    private static InsetsHost screen(Pair<ScreenLifecycleState, ScreenMarker>... states) {
        return new InsetsHost() {
            @Override public Flow<Pair<ScreenLifecycleState, ScreenMarker>> getScrollState() { return FlowKt.flowOf(states); }
            @Override public void setInsets(ScreenLifecycleState insets) { }
            @Override public void setListener(ScreenMarker listener) { }
        };
    }

    @Test
    public void eachLaterOpeningGivesOneEventByWhetherTheScreenIsResumed() throws InterruptedException {
        MyFlightsTabListenTabOpenedCommandHandler handler = new MyFlightsTabListenTabOpenedCommandHandler(screen(
                new Pair<>(ResumedState.INSTANCE, ScreenOpenedMarker.INSTANCE),   // the state held before listening: skipped
                new Pair<>(PausedState.INSTANCE, ScreenOpenedMarker.INSTANCE),
                new Pair<>(ResumedState.INSTANCE, ScreenClosedMarker.INSTANCE),   // not opened: nothing
                new Pair<>(ResumedState.INSTANCE, ScreenOpenedMarker.INSTANCE)));
        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                FlowKt.toList(handler.handle(FlowKt.flowOf(new MyFlightsTabStoreCommand.ListenTabOpened())), out, c));

        assertEquals(2, out.size());
        assertTrue(out.get(0) instanceof MyFlightsAction.MyFlightsResult.RefreshResult);
        assertTrue(out.get(1) instanceof MyFlightsAction.MyFlightsResult.ArchiveResult);
    }
}
