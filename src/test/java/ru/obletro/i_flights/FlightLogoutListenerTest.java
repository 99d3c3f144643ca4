package ru.obletro.i_flights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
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
import ru.obletro.i_flights.repository.airport_flights.AirportFlightsDTO;
import ru.obletro.i_flights.repository.airport_flights.AirportFlightsStorage;
import unnamed.UserLogoutListener;

/**
 * The flights' logout listener as the app's Koin gives it to the logout (one of all the UserLogoutListeners):
 * the airport flights cached for the old account are gone after it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightLogoutListenerTest {

    @Test
    public void logoutClearsTheCachedAirportFlights() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        AirportFlightsStorage storage = (AirportFlightsStorage) koin.get(
                Reflection.getOrCreateKotlinClass(AirportFlightsStorage.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> storage.set("SVO", new AirportFlightsDTO(new ArrayList<>()), c));
        assertEquals(0, ((AirportFlightsDTO) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> storage.get("SVO", c))).getFlights().size());

        List<Object> listeners = koin.getScopeRegistry().getRootScope().getAll(Reflection.getOrCreateKotlinClass(UserLogoutListener.class));
        UserLogoutListener listener = (UserLogoutListener) koin.get(
                Reflection.getOrCreateKotlinClass(UserLogoutListener.class), QualifierKt.named("FlightLogoutListener"), null);
        assertTrue(listeners.stream().anyMatch(l -> l instanceof FlightLogoutListener));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> listener.invoke(c));

        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.get("SVO", c));
            throw new AssertionError("the airport flights are still cached");
        } catch (NoSuchElementException expected) {
        }
    }
}
