package ru.obletro.i_analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import ru.obletro.i_analytics.data.AnalyticsEvent;
import ru.obletro.i_analytics.tracker.AnalyticsTracker;
import ru.obletro.i_analytics.tracker.FirebaseAnalyticsTracker;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import unnamed.RequestResult;

/**
 * The app's analytics use case (from its Koin) holds Firebase's tracker among its trackers, and an event routed to
 * Firebase, with parameters and without, goes through it without a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseAnalyticsTrackerTest {

    private static AnalyticsEvent event(String key, Map<String, String> params) {
        return new AnalyticsEvent() {
            @Override public String getKey() { return key; }
            @Override public Map<String, String> getParams() { return params; }
        };
    }

    @Test
    public void eventsRoutedToFirebaseReachItsTracker() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        List<Object> trackers = koin.getScopeRegistry().getRootScope().getAll(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class));
        assertTrue(trackers.stream().anyMatch(t -> t instanceof FirebaseAnalyticsTracker
                && ((AnalyticsTracker) t).getType() == AnalyticsTracker.Type.Firebase));

        AnalyticsTrackerUseCase useCase = (AnalyticsTrackerUseCase) koin.get(
                Reflection.getOrCreateKotlinClass(AnalyticsTrackerUseCase.class), null, null);
        AnalyticsTrackerUseCase.Params params = new AnalyticsTrackerUseCase.Params(Arrays.asList(
                new AnalyticsTrackerUseCase.AnalyticsEventWrapper(event("screen_open", Map.of("screen", "flights")), AnalyticsTracker.Type.Firebase),
                new AnalyticsTrackerUseCase.AnalyticsEventWrapper(event("app_start", null), AnalyticsTracker.Type.All)));
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> useCase.invoke(params, c));
        assertEquals(RequestResult.Success.class, result.getClass());
    }
}
