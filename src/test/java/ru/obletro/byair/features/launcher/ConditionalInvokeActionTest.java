package ru.obletro.byair.features.launcher;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class ConditionalInvokeActionTest {

    @Test
    public void theSplashFinishesOnlyOnceItsAnimationHasEnded() throws InterruptedException {
        AtomicInteger finished = new AtomicInteger();
        ConditionalInvokeAction running = new ConditionalInvokeAction(false, () -> { finished.incrementAndGet(); return Unit.INSTANCE; });
        ConditionalInvokeAction ended = new ConditionalInvokeAction(true, () -> { finished.incrementAndGet(); return Unit.INSTANCE; });

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> running.invoke(scope, completion));
        assertEquals(0, finished.get());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, completion) -> ended.invoke(scope, completion));
        assertEquals(1, finished.get());
    }
}
