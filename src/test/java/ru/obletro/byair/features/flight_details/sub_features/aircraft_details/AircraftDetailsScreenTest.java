package ru.obletro.byair.features.flight_details.sub_features.aircraft_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.obletro.byair.features.flight_details.FlightDetailsRoute;
import ru.obletro.byair.features.flight_details.FlightDetailsVm;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.database.tables.db.tables.user.UserDao;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.request.UpdateAircraftTailNumberRequest;
import ru.obletro.i_flights.api.response.GetAircraftInfoResponseObj;
import ru.obletro.byair.features.common_alert.CommonAlertRoute;
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute;
import unnamed.AircraftDetailsEvent;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.AircraftDetailsAction;
import unnamed.AircraftDetailsListItem;
import unnamed.AircraftDetailsState;
import unnamed.AnalyticsScreen;
import unnamed.BackStackEntry;
import unnamed.FlightDetailsEffect;
import unnamed.NavigationController;

/**
 * The aircraft details screen that the flight page opens, through its view model from the app's
 * modules (the route's arguments): it shows the aircraft's registrations from the API, and a
 * failed load shows the error, whose retry loads again.
 */
@RunWith(RobolectricTestRunner.class)
public class AircraftDetailsScreenTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private static final String AIRCRAFT = "{\"basics\":{\"model\":{\"id\":3,\"name\":\"A320\",\"canEdit\":true},"
            + "\"tailNumber\":{\"id\":4,\"name\":\"EC-MBE\",\"canEdit\":true}},"
            + "\"details\":{\"hexIcao\":null,\"numSeats\":180,\"numEngines\":2,\"built\":null,\"photo\":null,\"author\":null,"
            + "\"airline\":{\"id\":7,\"code\":\"VY\",\"name\":\"Vueling\",\"squareImage\":null},"
            + "\"registrations\":[{\"id\":1,\"reg\":\"EC-MBE\",\"airlineName\":\"Vueling\",\"year\":2015},"
            + "{\"id\":2,\"reg\":\"EC-MBE\",\"airlineName\":\"Iberia\",\"year\":2019}],\"flights\":null},"
            + "\"countFlights\":2}";

    /** A signed-in user is stored: the page's load waits for the stored user. */
    static final class OneUser extends UserDao {
        @Override public Object insertUser(UserDTO item, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object deleteAll(Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Flow<UserDTO> observeUser() {
            return FlowKt.flowOf(new UserDTO("1", false, "Ann", null, null, null, UserDTO.AuthType.None.INSTANCE, "none"));
        }
    }

    private final List<Long> asked = new ArrayList<>();
    private final List<String> updated = new ArrayList<>();

    /** The flights API answers the aircraft of a flight, or fails while failing is set. */
    private boolean failing;

    private <T> void serve(Class<T> type, Object instance) {
        Module module = new Module(false);
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(type), null, (scope, parameters) -> instance, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    private void serveAircraft() {
        Json json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
        GetAircraftInfoResponseObj answer = json.decodeFromString(GetAircraftInfoResponseObj.Companion.serializer(), AIRCRAFT);
        serve(FlightsApi.class, Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("updateAircraftTailNumber")) {
                        updated.add(args[0] + ":" + ((UpdateAircraftTailNumberRequest) args[1]).getAircraftId());
                        return new TransformableApiResponse<>(answer);
                    }
                    if (!method.getName().equals("getAircraftInfo")) throw new IOException("not served");
                    asked.add((Long) args[0]);
                    if (failing) throw new IOException("no connection");
                    return new TransformableApiResponse<>(answer);
                }));
        serve(UserDao.class, new OneUser());
    }

    /** The flight page opens the aircraft page of flight 7; its view model as its screen gets it. */
    private AircraftDetailsVm openedFromTheFlightPage(String scopeId) throws InterruptedException {
        FlightDetailsRoute page = new FlightDetailsRoute(new FlightDetailsRoute.FlightDetailsParams(
                AnalyticsScreen.MyFlights, new FlightDetailsRoute.FlightDetailsType.FlightIdType(7L)));
        KClass<FlightDetailsVm> pageClass = Reflection.getOrCreateKotlinClass(FlightDetailsVm.class);
        FlightDetailsVm pageVm = koin.getOrCreateScope("flight-7", new TypeQualifier(pageClass), null)
                .get(pageClass, null, () -> ParametersHolderKt.parametersOf(page.getArgs(), "flight-7"));
        FlightDetailsEffect open = new FlightDetailsEffect.OpenAircraftDetails(7L, "VY7", "A320", "EC-MBE",
                LocalDate.of(2026, 4, 2), AirportFlightStatus.Cancelled.INSTANCE, false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> pageVm.handleEffect(open, continuation));

        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        List<BackStackEntry> entries = router.getStateFlow().getValue().getBackStack();
        BackStackEntry opened = entries.get(entries.size() - 1);
        assertTrue(String.valueOf(opened.getDestination()), opened.getDestination() instanceof AircraftDetailsDestination);

        AircraftDetailsDestination.AircraftDetailsParams params =
                AircraftDetailsDestination.Companion.fromBundle(opened.getDestination().getArgs());
        KClass<AircraftDetailsVm> kClass = Reflection.getOrCreateKotlinClass(AircraftDetailsVm.class);
        return koin.getOrCreateScope(scopeId, new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(params));
    }

    private static AircraftDetailsState await(AircraftDetailsVm vm, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 150 && !type.isInstance(vm.getState().getValue()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return vm.getState().getValue();
    }

    @Test
    public void theAircraftPageShowsTheAircraftsRegistrations() throws InterruptedException {
        serveAircraft();
        AircraftDetailsVm vm = openedFromTheFlightPage("aircraft-7");

        AircraftDetailsState state = await(vm, AircraftDetailsState.Data.class);

        assertTrue(String.valueOf(state), state instanceof AircraftDetailsState.Data);
        List<AircraftDetailsListItem.ValueRow> rows = ((AircraftDetailsState.Data) state).getItems();
        assertEquals(2, rows.size());
        assertEquals("Vueling", rows.get(0).getTitle());
        assertEquals("2015", rows.get(0).getValue());
        assertEquals(AircraftDetailsListItem.Style.Normal, rows.get(0).getStyle());
        assertEquals("Iberia", rows.get(1).getTitle());
        assertEquals(AircraftDetailsListItem.Style.DefaultRadiusWithoutBottomStart, rows.get(1).getStyle());
        assertEquals(List.of(7L), asked);
    }

    @Test
    public void aFailedLoadShowsTheErrorAndRetryLoadsAgain() throws InterruptedException {
        failing = true;
        serveAircraft();
        AircraftDetailsVm vm = openedFromTheFlightPage("aircraft-7-failed");

        assertTrue(String.valueOf(vm.getState().getValue()),
                await(vm, AircraftDetailsState.Error.class) instanceof AircraftDetailsState.Error);

        failing = false;
        vm.onViewEvent(AircraftDetailsAction.RetryClick.INSTANCE);

        assertTrue(String.valueOf(vm.getState().getValue()),
                await(vm, AircraftDetailsState.Data.class) instanceof AircraftDetailsState.Data);
        assertEquals(List.of(7L, 7L), asked);
    }

    @Test
    public void aPickedTailNumberIsSavedOnlyAfterTheUsersYes() throws InterruptedException {
        serveAircraft();
        AircraftDetailsVm vm = openedFromTheFlightPage("aircraft-7-tail");
        await(vm, AircraftDetailsState.Data.class);
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);

        vm.dispatch(new AircraftDetailsEvent.TailNumberSelected(new SearchFlightPartRoute.PlaceWrapper(
                new SearchFlightPartRoute.Place.VehiclePlace(42L, "EC-NEW", 3L, "A320"))));
        boolean asksFirst = false;
        for (int i = 0; i < 100 && !asksFirst; i++) {
            ShadowLooper.idleMainLooper();
            for (BackStackEntry entry : router.getStateFlow().getValue().getOverlays()) {
                asksFirst |= entry.getDestination() instanceof CommonAlertRoute;
            }
            if (!asksFirst) Thread.sleep(20);
        }
        assertTrue(asksFirst);
        assertEquals(List.of(), updated);

        vm.dispatch(new AircraftDetailsEvent.TailNumberChangeConfirmed());
        for (int i = 0; i < 100 && updated.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(List.of("7:42"), updated);
    }
}
