package ru.obletro.byair.features.flights_tab.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

import unnamed.FlightsTabLastSelectedDateUseCase;
import unnamed.FlightsTabStoreEvent;

/**
 * The date picked on the flights tab's search is written by one handler and followed by the other,
 * so the tab opens on the date last picked.
 */
public class FlightsTabLastSelectedDateHandlersTest {

    private final FlightsTabLastSelectedDateUseCase dates = new FlightsTabLastSelectedDateUseCase();

    private void update(LocalDate date) throws InterruptedException {
        FlightsTabUpdateLastSelectedDateCommandHandler handler = new FlightsTabUpdateLastSelectedDateCommandHandler(dates);
        List<Object> events = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            Flow<?> flow = (Flow<?>) handler.doWork(new FlightsTabStoreCommand.UpdateLastSelectedDate(date), continuation);
            return FlowKt.toList(flow, events, continuation);
        });
        // The write sends the store nothing back.
        assertEquals(0, events.size());
    }

    private LocalDate followed() throws InterruptedException {
        FlightsTabSubscribeToLastSelectedDateCommandHandler handler = new FlightsTabSubscribeToLastSelectedDateCommandHandler(dates);
        List<Object> events = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            Flow<?> flow = (Flow<?>) handler.doWork(new FlightsTabStoreCommand.ListenToLastSelectedDateChanges(), continuation);
            return FlowKt.toList(FlowKt.take(flow, 1), events, continuation);
        });
        return ((FlightsTabStoreEvent.LastSelectedDateChanged) events.get(0)).getDate();
    }

    @Test
    public void theTabFollowsTheDateLastPicked() throws InterruptedException {
        assertNull(followed());

        update(LocalDate.of(2026, 12, 24));
        assertEquals(LocalDate.of(2026, 12, 24), followed());

        // Clearing the date on the search clears it for the tab too.
        update(null);
        assertNull(followed());
    }
}
