package ru.obletro.byair.features.flight_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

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

import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute;
import ru.obletro.domain.flights.FlightDetailsInfo;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.request.UpdateTripNameRequest;
import unnamed.AnalyticsScreen;
import unnamed.FlightDetailsStoreMessages;
import unnamed.FlightDetailsViewState;
import unnamed.RequestResult;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The name that the name editor answers to the flight page (the page from the app's modules) is
 * saved as the name of the flight's trip and then shown; a failed save keeps the old name.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsRenameTest {

    private final Koin koin = GlobalContext.INSTANCE.get();
    private final List<Object[]> renames = new ArrayList<>();
    private boolean offline;

    private void serveTheServer() {
        Module module = new Module(false);
        Object api = Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("updateTripName")) throw new IOException("not served");
                    renames.add(new Object[]{args[0], args[1]});
                    if (offline) throw new IOException("offline");
                    return Unit.INSTANCE;
                });
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FlightsApi.class), null, (scope, parameters) -> api, Kind.Singleton,
                Collections.emptyList())));
        koin.loadModules(Collections.singletonList(module), true, false);
    }

    /** The page showing flight 7 of trip 10, "Summer". */
    private FlightDetailsVm page(String scopeId) {
        serveTheServer();
        FlightDetailsRoute route = new FlightDetailsRoute(new FlightDetailsRoute.FlightDetailsParams(
                AnalyticsScreen.MyFlights, new FlightDetailsRoute.FlightDetailsType.FlightIdType(7L)));
        KClass<FlightDetailsVm> kClass = Reflection.getOrCreateKotlinClass(FlightDetailsVm.class);
        FlightDetailsVm vm = koin.getOrCreateScope(scopeId, new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(route.getArgs(), scopeId));
        vm.dispatch(new FlightDetailsStoreMessages.Message.FlightLoaded(new RequestResult.Success<>(new Wrapper<>(
                FlightDetailsModuleTest.flight7(",\"trip\":{\"id\":10,\"name\":\"Summer\",\"canRename\":true}"),
                WrapperState.Cached))));
        // The page listens for the editors' answers on the main looper.
        await("the flight shows", () -> tripName(vm) != null);
        return vm;
    }

    private static String tripName(FlightDetailsVm vm) {
        FlightDetailsViewState state = vm.getState().getValue();
        if (!(state instanceof FlightDetailsViewState.Data)) return null;
        FlightDetailsInfo.FlightTripInfo trip = ((FlightDetailsViewState.Data) state).getFlight().getTrip();
        return trip == null ? null : trip.getName();
    }

    private static void await(String what, Supplier<Boolean> condition) throws RuntimeException {
        for (int i = 0; i < 100 && !condition.get(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(what, condition.get());
    }

    @Test
    public void theNameTheEditorAnsweredIsSavedForTheTripAndShown() {
        FlightDetailsVm vm = page("flight-7-rename");

        vm.sendResult("RequestKeyEditFlightName", new CommonEditNameRoute.SubmitResult("Lisbon"));

        await("the name shows", () -> "Lisbon".equals(tripName(vm)));
        assertEquals(1, renames.size());
        assertEquals("10", renames.get(0)[0]);
        assertEquals("Lisbon", ((UpdateTripNameRequest) renames.get(0)[1]).getName());
    }

    @Test
    public void aNameThatCouldNotBeSavedIsNotShown() throws InterruptedException {
        FlightDetailsVm vm = page("flight-7-rename-offline");
        offline = true;

        vm.sendResult("RequestKeyEditFlightName", new CommonEditNameRoute.SubmitResult("Lisbon"));

        await("the save was tried", () -> renames.size() == 1);
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals("Summer", tripName(vm));
    }
}
