package ru.obletro.i_flight_stats;

import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.RobolectricTestRunner;
import ru.obletro.domain.user.UserStatsRecapInfo;
import ru.obletro.i_flight_stats.repository.user_stats_recap.UserStatsRecapStorage;
import unnamed.UserLogoutListener;
import unnamed.UserStatsRecapDTO;

/**
 * The flight stats' logout listener as the app's Koin gives it to the logout (one of all the UserLogoutListeners):
 * the stats recap stored for the old account is gone after it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightStatsLogoutListenerTest {

    @Test
    public void logoutClearsTheStoredStatsRecap() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        UserStatsRecapStorage storage = (UserStatsRecapStorage) koin.get(
                Reflection.getOrCreateKotlinClass(UserStatsRecapStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> storage.set("2025", new UserStatsRecapDTO(new UserStatsRecapInfo(null)), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.get("2025", c));

        List<Object> listeners = koin.getScopeRegistry().getRootScope().getAll(Reflection.getOrCreateKotlinClass(UserLogoutListener.class));
        assertTrue(listeners.stream().anyMatch(l -> l instanceof FlightStatsLogoutListener));
        UserLogoutListener listener = (UserLogoutListener) koin.get(
                Reflection.getOrCreateKotlinClass(UserLogoutListener.class), QualifierKt.named("FlightStatsLogoutListener"), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> listener.invoke(c));

        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.get("2025", c));
            throw new AssertionError("the stats recap is still stored");
        } catch (NoSuchElementException expected) {
        }
    }
}
