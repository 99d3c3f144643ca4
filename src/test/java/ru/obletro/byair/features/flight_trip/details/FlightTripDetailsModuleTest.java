package ru.obletro.byair.features.flight_trip.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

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

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute;
import ru.obletro.byair.features.common_options.CommonOptionsRoute;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.flights.FlightSourceType;
import ru.obletro.domain.flights.FlightSubscriptionType;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.request.DeleteTripsRequest;
import ru.obletro.i_flights.api.request.UpdateTripNameRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import unnamed.MyFlightsFixtures;
import unnamed.RequestResultData;
import unnamed.TripDetailsResult;
import unnamed.TripDetailsState;

/**
 * The trip details as the app's modules give their view model: it shows the trip it opens on; the
 * name the name editor answers is shown and saved through the rename command, and a failed save
 * puts the old name back; a purpose the picker answers is shown once it is saved, not before; the
 * delete row deletes the trip, and once it is deleted the screen closes for its opener to read the
 * trips again.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightTripDetailsModuleTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final List<Object[]> calls = new ArrayList<>();
    private boolean offline;

    private void serveTheServer() {
        Module module = new Module(false);
        Object api = Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args[0], args[1]});
                    if (offline) throw new IOException("offline");
                    return Unit.INSTANCE;
                });
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FlightsApi.class), null, (scope, parameters) -> api, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    private FlightTripDetailsVm open(String scopeId) {
        serveTheServer();
        UserFlightTripInfo trip = new UserFlightTripInfo(10L, LocalDate.of(2030, 5, 1), "Summer", 0L,
                List.of(MyFlightsFixtures.flight(101, "SU 101", LocalDate.of(2030, 5, 1))), Collections.emptyList(),
                FlightSubscriptionType.None.INSTANCE, new MeasureUnit.DistanceUnit.Km(0), UserFlightTripInfo.Purpose.Leisure,
                Collections.singletonList(FlightSourceType.Regular), UserFlightTripInfo.Status.Active, null);
        KClass<FlightTripDetailsVm> kClass = Reflection.getOrCreateKotlinClass(FlightTripDetailsVm.class);
        FlightTripDetailsVm vm = koin.getOrCreateScope(scopeId, new TypeQualifier(kClass), null).get(kClass, null,
                () -> ParametersHolderKt.parametersOf(new TripDetailsArgs(trip, "RequestKeyOpenTripDetails")));
        // The view model starts listening for the editors' answers on the main looper.
        ShadowLooper.idleMainLooper();
        return vm;
    }

    private static TripDetailsState state(FlightTripDetailsVm vm) {
        return vm.getState().getValue();
    }

    /** The store's own state, which the view model's follows. */
    private static TripDetailsState stored(FlightTripDetailsVm vm) {
        return vm.getStore().getState().getValue();
    }

    /** Lets the answer of a call already made reach the store. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static void await(String what, Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(what, condition.get());
    }

    @Test
    public void theTripShowsAndItsNewNameIsSavedForIt() throws InterruptedException {
        FlightTripDetailsVm vm = open("trip-10");
        assertEquals("Summer", state(vm).getName());
        assertEquals("leisure", state(vm).getActivePurposeId());

        vm.sendResult("RequestKeyEditName", new CommonEditNameRoute.SubmitResult("Lisbon"));

        await("the rename reaches the trip's endpoint", () -> calls.size() == 1);
        assertEquals("updateTripName", calls.get(0)[0]);
        assertEquals("10", calls.get(0)[1]);
        assertEquals("Lisbon", ((UpdateTripNameRequest) calls.get(0)[2]).getName());
        settle();
        assertEquals("Lisbon", state(vm).getName());
    }

    @Test
    public void aRenameThatFailsPutsTheOldNameBack() throws InterruptedException {
        FlightTripDetailsVm vm = open("trip-10-offline");
        offline = true;

        vm.sendResult("RequestKeyEditName", new CommonEditNameRoute.SubmitResult("Lisbon"));

        await("the old name is back", () -> calls.size() == 1 && stored(vm).getName().equals("Summer"));
        settle();
        assertEquals("Summer", state(vm).getName());
    }

    @Test
    public void theDeleteRowDeletesTheTripAndCloses() throws InterruptedException {
        FlightTripDetailsVm vm = open("trip-10-delete");
        MutableSharedFlow<?> results = koin.get(Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), null, null);
        List<Object> answers = Collections.synchronizedList(new ArrayList<>());
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (s, c) -> FlowKt.toList(FlowKt.take(results, 1), answers, (Continuation) c));
        offline = true;

        vm.onViewEvent(TripDetailsAction.OnDeleteClicked.INSTANCE);
        await("the deletion reaches the trips' endpoint", () -> calls.size() == 1);
        assertEquals("deleteTrips", calls.get(0)[0]);
        assertEquals(List.of(10L), ((DeleteTripsRequest) calls.get(0)[1]).getIds());
        settle();
        assertTrue("a failed deletion leaves the screen open", answers.isEmpty());

        offline = false;
        vm.onViewEvent(TripDetailsAction.OnDeleteClicked.INSTANCE);
        await("the screen closes with its answer", () -> answers.size() == 1);
        RequestResultData answer = (RequestResultData) answers.get(0);
        assertEquals("RequestKeyOpenTripDetails", answer.getKey());
        assertTrue(((TripDetailsResult) answer.getData()).getReloadTrips());
    }

    @Test
    public void aPurposeShowsOnceItIsSaved() throws InterruptedException {
        FlightTripDetailsVm vm = open("trip-10-purpose");
        offline = true;
        vm.sendResult("RequestKeySelectPurpose", new CommonOptionsRoute.SelectedOption("business"));
        await("the purpose reaches the trip's endpoint", () -> calls.size() == 1);
        assertEquals("updateTripPurpose", calls.get(0)[0]);
        settle();
        assertEquals("an unsaved purpose is not shown", "leisure", stored(vm).getActivePurposeId());

        offline = false;
        vm.sendResult("RequestKeySelectPurpose", new CommonOptionsRoute.SelectedOption("business"));
        await("the saved purpose is shown", () -> state(vm).getActivePurposeId().equals("business"));
    }
}
