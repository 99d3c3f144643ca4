package ru.obletro.byair.features.my_flights_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorage;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorageDTO;
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository;
import unnamed.MyFlightsFixtures;
import unnamed.MyFlightsItem;

/**
 * The my flights tab is one of the app's modules: its view model comes from Koin in the tab's
 * scope, loads the user's stored trips and lists their flights.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFlightsTabModuleTest {

    private static void run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void theTabsViewModelFromTheAppListsAStoredFlight() throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        UserFlightTripsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(UserFlightTripsStorage.class), null, null);
        UserFlightTripInfo trip = MyFlightsFixtures.trip(10,
                Collections.singletonList(MyFlightsFixtures.flight(101, "SU 101", LocalDate.of(2030, 5, 1))),
                Collections.emptyList());
        run((s, c) -> storage.set("mine_Active",
                new UserFlightTripsStorageDTO(List.of(trip), UserFlightsRepository.FlightStatus.Active), c));
        run((s, c) -> storage.set("mine_Expired",
                new UserFlightTripsStorageDTO(List.of(), UserFlightsRepository.FlightStatus.Expired), c));
        try {
            KClass<MyFlightsTabVm> kClass = Reflection.getOrCreateKotlinClass(MyFlightsTabVm.class);
            MyFlightsTabVm vm = koin.getOrCreateScope("my-flights-tab", new TypeQualifier(kClass), null).get(kClass, null, null);

            List<MyFlightsItem.FlightItem> flights = new ArrayList<>();
            for (int i = 0; i < 100 && flights.isEmpty(); i++) {
                ShadowLooper.idleMainLooper();
                Object state = vm.getState().getValue();
                if (state instanceof MyFlightsTabState.Data) {
                    for (MyFlightsItem item : ((MyFlightsTabState.Data) state).getItems()) {
                        if (item instanceof MyFlightsItem.FlightItem) flights.add((MyFlightsItem.FlightItem) item);
                    }
                }
                if (flights.isEmpty()) Thread.sleep(50);
            }
            assertEquals(1, flights.size());
            assertEquals(101L, flights.get(0).getFlightId());
            assertEquals(10L, flights.get(0).getTripId());
            assertTrue(flights.get(0).getFlightIata().contains("101"));
        } finally {
            run((s, c) -> storage.set("mine_Active",
                    new UserFlightTripsStorageDTO(List.of(), UserFlightsRepository.FlightStatus.Active), c));
        }
    }
}
