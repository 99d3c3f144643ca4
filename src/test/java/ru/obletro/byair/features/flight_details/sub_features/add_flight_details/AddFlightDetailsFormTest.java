package ru.obletro.byair.features.flight_details.sub_features.add_flight_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.obletro.domain.flights.FlightBookingDetailsInfo;
import ru.obletro.domain.flights.FlightBookingSeatClass;
import ru.obletro.domain.flights.FlightBookingSeatType;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.request.UpdateFlightBookingInfoRequest;
import ru.obletro.i_flights.api.response.UpdateFlightBookingInfoResponseObj;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.AddFlightDetailsSource;
import unnamed.AddFlightsDetailsAction;
import unnamed.AddFlightsDetailsViewState;
import unnamed.BookingField;
import unnamed.NavigationController;
import unnamed.OpenRouteCommand;
import unnamed.RequestResultData;
import unnamed.ScreenLoadingState;

/**
 * The booking details form as its route opens it (AddFlightDetailsRoute, which the my flights tab opens; its view model from the
 * app's modules): the seat typed and the options picked go to the server, and the details it saved go
 * back to the opener under its key as the form closes, and the flight widget is asked to redraw; a save the server refuses keeps the form
 * open with its edits and sends nothing back.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFlightDetailsFormTest {

    private static final String KEY = "RequestKeyUpdateBookingInfo";
    private static final String WIDGET_WORK = "ru.obletro.byair.features.widget.ByAirWidget.UpdateWidgetWorker";

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final AtomicReference<UpdateFlightBookingInfoRequest> sent = new AtomicReference<>();
    private final List<RequestResultData> results = new CopyOnWriteArrayList<>();

    /** The widget update that a save asks for is queued, never run. */
    @Before
    public void holdTheWidgetUpdate() {
        WorkManagerImpl.setDelegate(null);
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder()
                .setExecutor(runnable -> { })
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build());
    }

    @After
    public void clear() {
        WorkManagerImpl.setDelegate(null);
    }

    /** The server saves the booking details it gets (or, when refusing, fails every call). */
    private void serve(boolean refusing) {
        Module module = new Module(false);
        Object api = Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("updateFlightBookingInfo")) throw new IOException("not served");
                    UpdateFlightBookingInfoRequest request = (UpdateFlightBookingInfoRequest) args[0];
                    sent.set(request);
                    if (refusing) throw new IOException("refused");
                    return new TransformableApiResponse<>(new UpdateFlightBookingInfoResponseObj(request.getSeatType(),
                            request.getSeatClass(), request.getSeatNumber(), request.getBookingCode(), request.getPurpose()));
                });
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FlightsApi.class), null, (scope, parameters) -> api, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    /** Opens the form as its route does; drawn, its view model is the one its screen made. */
    @SuppressWarnings("unchecked")
    private AddFlightsDetailsVm openForm(String id, NavigationController router, boolean drawn) {
        MutableSharedFlow<RequestResultData> bus = (MutableSharedFlow<RequestResultData>) koin.get(
                Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), null, null);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(bus, (value, continuation) -> {
            results.add(value);
            return Unit.INSTANCE;
        }), scope);
        AddFlightDetailsRoute.FlightDetailsParams params = new AddFlightDetailsRoute.FlightDetailsParams(5L,
                FlightBookingDetailsInfo.Companion.empty(), KEY, "SU100", "SVO", "LED", LocalDate.of(2026, 12, 20),
                BookingField.SeatNumber, AddFlightDetailsSource.From.FlightPage);
        AddFlightDetailsRoute route = new AddFlightDetailsRoute(params);
        router.execute(new OpenRouteCommand(route));
        router.execute(new OpenRouteCommand(route));
        if (drawn) {
            ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
            ComponentActivityKt.setContent(activity, null, (composer, changed) -> {
                KoinApplicationKt.KoinContext(koin, (c, ch) -> {
                    route.getContent().invoke(id, route.getArgs(), c, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
                return Unit.INSTANCE;
            });
            shadowOf(Looper.getMainLooper()).idle();
        }
        KClass<AddFlightsDetailsVm> kClass = Reflection.getOrCreateKotlinClass(AddFlightsDetailsVm.class);
        return koin.getOrCreateScope(id, new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(params));
    }

    private static void fill(AddFlightsDetailsVm vm) {
        vm.onViewEvent(new AddFlightsDetailsAction.SeatNumberChanged(" 12A "));
        vm.onViewEvent(new AddFlightsDetailsAction.SeatPositionClick(FlightBookingSeatType.Window));
        vm.onViewEvent(new AddFlightsDetailsAction.FlightClassClick(FlightBookingSeatClass.Business));
        vm.onViewEvent(AddFlightsDetailsAction.Save.INSTANCE);
    }

    @Test
    public void theSavedDetailsGoBackToTheOpener() throws Exception {
        serve(false);
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        AddFlightsDetailsVm vm = openForm("add-flight-details", router, true);
        int opened = router.getStateFlow().getValue().getBackStack().size();

        fill(vm);
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (results.isEmpty()) Thread.sleep(20);
        }

        UpdateFlightBookingInfoRequest request = sent.get();
        assertEquals(5L, request.getFlightId());
        assertEquals("12A", request.getSeatNumber());
        assertEquals("window", request.getSeatType());
        assertEquals("business", request.getSeatClass());
        assertNull(request.getPurpose());
        assertEquals(1, results.size());
        assertEquals(KEY, results.get(0).getKey());
        FlightBookingDetailsInfo saved = ((AddFlightDetailsRoute.AddFlightDetailsResult) results.get(0).getData()).getInfo();
        assertEquals("12A", saved.getSeatNumber());
        assertEquals(FlightBookingSeatType.Window, saved.getSeatType());
        for (int i = 0; i < 100 && router.getStateFlow().getValue().getBackStack().size() == opened; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(opened - 1, router.getStateFlow().getValue().getBackStack().size());

        // The flight widget is asked to redraw with the new details.
        Context context = RuntimeEnvironment.getApplication();
        boolean queued = false;
        for (int i = 0; i < 100 && !queued; i++) {
            queued = !WorkManager.getInstance(context).getWorkInfosForUniqueWork(WIDGET_WORK).get().isEmpty();
            if (!queued) Thread.sleep(20);
        }
        assertTrue(queued);
    }

    @Test
    public void aRefusedSaveKeepsTheFormAndItsEdits() throws InterruptedException {
        serve(true);
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        AddFlightsDetailsVm vm = openForm("add-flight-details-refused", router, false);
        int opened = router.getStateFlow().getValue().getBackStack().size();

        fill(vm);
        // The store shows loading from the click until the server's refusal is back.
        AddFlightsDetailsViewState state = vm.getStore().getState().getValue();
        for (int i = 0; i < 100 && !(sent.get() != null && state.getLoadingState() instanceof ScreenLoadingState.IdleLoadingState); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            state = vm.getStore().getState().getValue();
            Thread.sleep(10);
        }

        assertTrue(state.getLoadingState() instanceof ScreenLoadingState.IdleLoadingState);
        assertTrue(String.valueOf(state), state.getSaveEnabled());
        assertEquals(FlightBookingSeatType.Window, state.getSeatNumberPosition());
        assertEquals("12A", String.valueOf(((ru.obletro.uikit.TextSource.StringSource) state.getSeatNumberInput().getText()).getText()));
        assertTrue(results.isEmpty());
        assertEquals(opened, router.getStateFlow().getValue().getBackStack().size());
    }
}
