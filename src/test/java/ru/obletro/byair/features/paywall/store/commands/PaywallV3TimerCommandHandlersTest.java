package ru.obletro.byair.features.paywall.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.NoOpImpl;
import unnamed.PromoResult;

public class PaywallV3TimerCommandHandlersTest {

    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> firstOf(PaywallV3AffiliateTimerCommandHandler handler, ZonedDateTime endDate, int count)
            throws InterruptedException {
        Flow<Object> flow = (Flow<Object>) run((scope, c) ->
                handler.doWork(new PaywallV3StoreCommand.StartAffiliateTimer(endDate), c));
        List<Object> out = new ArrayList<>();
        run((scope, c) -> FlowKt.toList(FlowKt.take(flow, count), out, c));
        return out;
    }

    @Test
    public void theCountdownShowsHoursPastADayAndNothingWhenTheOfferIsFarOrOver() throws InterruptedException {
        PaywallV3AffiliateTimerCommandHandler handler = new PaywallV3AffiliateTimerCommandHandler();

        // Within the last 72 hours the countdown ticks at once; hours are not wrapped at 24.
        List<Object> ticks = firstOf(handler, ZonedDateTime.now().plusHours(25).plusMinutes(1).plusSeconds(2), 1);
        assertEquals(1, ticks.size());
        String shown = ((PromoResult) ticks.get(0)).getValue();
        assertTrue(shown, shown.matches("25:01:0[12]"));

        // More than five minutes before the countdown would appear, nothing is emitted.
        assertTrue(firstOf(handler, ZonedDateTime.now().plusHours(73), 1).isEmpty());
        // An offer that has already ended shows no time at all.
        assertTrue(firstOf(handler, ZonedDateTime.now().minusSeconds(5), 1).isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDelayedExitEmitsOneMarkerOnceTheDelayIsOver() throws InterruptedException {
        PaywallV3ExitWithDelayCommandHandler handler = new PaywallV3ExitWithDelayCommandHandler();
        long started = System.nanoTime();
        Flow<Object> flow = (Flow<Object>) run((scope, c) -> handler.doWork(new PaywallV3StoreCommand.ExitWithDelay(200L), c));
        List<Object> out = new ArrayList<>();
        run((scope, c) -> FlowKt.toList(flow, out, c));

        assertEquals(1, out.size());
        assertTrue(out.get(0) instanceof NoOpImpl);
        assertTrue((System.nanoTime() - started) / 1_000_000 >= 200);
    }
}
