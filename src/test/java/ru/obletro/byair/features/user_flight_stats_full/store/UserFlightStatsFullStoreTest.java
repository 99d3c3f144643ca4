package ru.obletro.byair.features.user_flight_stats_full.store;

import static org.junit.Assert.assertTrue;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import unnamed.FlightStatsEvent;
import unnamed.FlightStatsState;
import unnamed.UserFlightStatsFullStore;
import unnamed.UserFlightStatsFullStoreEffects;

/**
 * The full stats store from the app's Koin: it starts loading; back closes the screen (the close
 * handler's Closed goes out as news).
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlightStatsFullStoreTest {

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    @After
    public void tearDown() {
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void backClosesTheScreen() throws InterruptedException {
        UserFlightStatsFullStore store = get(UserFlightStatsFullStore.class);
        store.bind(scope);
        assertTrue(store.getState().getValue() instanceof FlightStatsState.LoadingState);

        store.dispatch(FlightStatsEvent.ToolbarBackClick.INSTANCE);
        Object news = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
            TimeoutKt.withTimeout(5000L, (s2, c2) -> FlowKt.first(store.observeNews(), c2), c));
        assertTrue(news instanceof UserFlightStatsFullStoreEffects.Closed);
    }
}
