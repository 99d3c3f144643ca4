package ru.obletro.i_wear;

import static org.junit.Assert.assertTrue;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import androidx.lifecycle.DefaultLifecycleObserver;

import ru.obletro.i_wear.use_case.SubscribeToConnectedWearsUseCase;
import unnamed.RequestResult;

/**
 * The app's start registers the Wear delegate among its process observers; on a phone with no
 * Wear API (as here) the watches it combines come as a failure, which it reads as no watch, so it
 * pushes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class WearProcessLifecycleDelegateTest {

    @Test
    public void theStartRegistersTheDelegateAndNoWearApiGivesNoWatch() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        List<Object> observers = koin.getScopeRegistry().getRootScope().getAll(Reflection.getOrCreateKotlinClass(DefaultLifecycleObserver.class));
        assertTrue(observers.stream().anyMatch(o -> o instanceof WearProcessLifecycleDelegate));

        SubscribeToConnectedWearsUseCase wears = (SubscribeToConnectedWearsUseCase) koin.get(
                Reflection.getOrCreateKotlinClass(SubscribeToConnectedWearsUseCase.class), null, null);
        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> kotlinx.coroutines.TimeoutKt.withTimeout(10_000L, (s2, c2) -> FlowKt.first(wears.invoke(), c2), c));
        assertTrue(first instanceof RequestResult.Failure);
    }
}
