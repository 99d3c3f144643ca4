package ru.obletro.byair.features.my_flights_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.byair.features.common_alert.CommonAlertRoute;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorage;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorageDTO;
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository;
import ru.obletro.i_notifications.api.NotificationsApi;
import ru.obletro.i_notifications.api.request.SubscribeToFlightRequest;
import ru.obletro.network.response.TransformableListApiResponse;
import unnamed.MappableResponse;
import unnamed.MyFlightsAction;
import unnamed.MyFlightsFixtures;
import unnamed.MyFlightsItem;

/**
 * Unfollowing a flight from the my flights tab, as the app's modules give the tab's view model: the
 * confirmed unfollow reaches the unsubscribe endpoint, and the reload after it takes the flight off
 * the list (the server's trips no longer hold it).
 */
@RunWith(RobolectricTestRunner.class)
public class MyFlightsTabUnfollowTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final List<Long> unsubscribed = new ArrayList<>();
    private final List<UserFlightTripInfo> serverTrips = new ArrayList<>(List.of(MyFlightsFixtures.trip(10,
            Collections.singletonList(MyFlightsFixtures.flight(101, "SU 101", LocalDate.of(2030, 5, 1))),
            Collections.emptyList())));

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T> void serve(Class<T> type, Object api) {
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, (scope, parameters) -> api, Kind.Singleton, Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    /** The server: the user's active trips until a flight is unsubscribed, which leaves them. */
    private void serveTheServer() {
        serve(NotificationsApi.class, Proxy.newProxyInstance(NotificationsApi.class.getClassLoader(),
                new Class<?>[]{NotificationsApi.class}, (proxy, method, args) -> {
                    long id = ((SubscribeToFlightRequest) args[0]).getFlightId();
                    unsubscribed.add(id);
                    serverTrips.removeIf(trip -> trip.getFlights().stream().anyMatch(f -> f.getId() == id));
                    return Unit.INSTANCE;
                }));
        serve(FlightsApi.class, Proxy.newProxyInstance(FlightsApi.class.getClassLoader(),
                new Class<?>[]{FlightsApi.class}, (proxy, method, args) -> {
                    assertEquals("getUserTrips", method.getName());
                    List<MappableResponse<UserFlightTripInfo>> payload = new ArrayList<>();
                    if (args[0].equals("active")) {
                        for (UserFlightTripInfo trip : serverTrips) payload.add(() -> trip);
                    }
                    return new TransformableListApiResponse<>(payload);
                }));
    }

    @After
    public void clearTheStoredTrips() throws InterruptedException {
        UserFlightTripsStorage storage = koin.get(Reflection.getOrCreateKotlinClass(UserFlightTripsStorage.class), null, null);
        for (String key : List.of("mine_Active", "mine_Expired")) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> storage.set(key,
                    new UserFlightTripsStorageDTO(List.of(), UserFlightsRepository.FlightStatus.Active), c));
        }
    }

    private static MyFlightsItem.FlightItem listed(MyFlightsTabVm vm, long flightId) {
        if (!(vm.getStore().getState().getValue() instanceof MyFlightsTabState.Data)) return null;
        for (MyFlightsItem item : ((MyFlightsTabState.Data) vm.getStore().getState().getValue()).getItems()) {
            if (item instanceof MyFlightsItem.FlightItem && ((MyFlightsItem.FlightItem) item).getFlightId() == flightId) {
                return (MyFlightsItem.FlightItem) item;
            }
        }
        return null;
    }

    private static void await(String what, Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(what, condition.get());
    }

    @Test
    public void aConfirmedUnfollowTakesTheFlightOffTheTab() throws InterruptedException {
        serveTheServer();
        KClass<MyFlightsTabVm> kClass = Reflection.getOrCreateKotlinClass(MyFlightsTabVm.class);
        MyFlightsTabVm vm = koin.getOrCreateScope("my-flights-tab", new TypeQualifier(kClass), null).get(kClass, null, null);
        await("the flight is listed", () -> listed(vm, 101) != null);

        vm.dispatch(new MyFlightsAction.MyFlightsItemAction.SelectItem(listed(vm, 101)));
        ShadowLooper.idleMainLooper();
        vm.sendResult("RequestConfirmDeleteFlight", CommonAlertRoute.AlertResult.Positive.INSTANCE);

        await("the flight leaves the list", () -> listed(vm, 101) == null);
        assertEquals(List.of(101L), unsubscribed);
    }
}
