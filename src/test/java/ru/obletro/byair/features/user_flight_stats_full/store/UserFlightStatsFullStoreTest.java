package ru.obletro.byair.features.user_flight_stats_full.store;

import static org.junit.Assert.assertEquals;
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

import ru.obletro.i_tooltips.data.AppTooltip;
import ru.obletro.i_tooltips.data.TooltipsStorage;
import ru.obletro.i_tooltips.use_case.TooltipsUseCase;
import unnamed.FlightStatsEvent;
import unnamed.FlightStatsState;
import unnamed.RequestResult;
import unnamed.UserFlightStatsFullStore;
import unnamed.UserFlightStatsFullStoreEffects;

/**
 * The full stats store from the app's Koin: it starts loading under the page title; back closes the
 * screen (the close handler's Closed goes out as news); a dismissed tooltip records the stats
 * upsell's tooltip as shown, so it is no longer due.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlightStatsFullStoreTest {

    private static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

    @After
    public void tearDown() throws InterruptedException {
        CoroutineScopeKt.cancel(scope, null);
        TooltipsStorage tooltips = get(TooltipsStorage.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> tooltips.clear(c));
    }

    private UserFlightStatsFullStore boundStore() {
        UserFlightStatsFullStore store = get(UserFlightStatsFullStore.class);
        store.bind(scope);
        return store;
    }

    @Test
    public void backClosesTheScreen() throws InterruptedException {
        UserFlightStatsFullStore store = boundStore();
        assertTrue(store.getState().getValue() instanceof FlightStatsState.LoadingState);

        store.dispatch(FlightStatsEvent.ToolbarBackClick.INSTANCE);
        Object news = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
            TimeoutKt.withTimeout(5000L, (s2, c2) -> FlowKt.first(store.observeNews(), c2), c));
        assertTrue(news instanceof UserFlightStatsFullStoreEffects.Closed);
    }

    @Test
    public void aDismissedTooltipIsNoLongerDue() throws InterruptedException {
        TooltipsUseCase tooltips = get(TooltipsUseCase.class);
        TooltipsUseCase.Params upsell = new TooltipsUseCase.Params(AppTooltip.AutoScanEmailStatsUpsell);
        UserFlightStatsFullStore store = boundStore();

        store.dispatch(FlightStatsEvent.TooltipDismissClick.INSTANCE);
        Object due = null;
        for (int i = 0; i < 500; i++) {
            due = ((RequestResult.Success<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> tooltips.invoke(upsell, c))).getValue();
            if (Boolean.FALSE.equals(due)) break;
            Thread.sleep(10);
        }
        assertEquals(Boolean.FALSE, due);
    }
}
