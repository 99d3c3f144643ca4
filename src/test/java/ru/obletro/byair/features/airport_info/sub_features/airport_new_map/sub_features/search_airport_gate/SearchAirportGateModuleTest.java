package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.sub_features.search_airport_gate;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.NewAirportMapRoute;
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.NewAirportMapVm;
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.store.commands.NewAirportMapLoadDataCommandHandler;
import ru.obletro.domain.airport.AirportGateInfo;
import ru.obletro.domain.airport.AirportTerminalInfo;
import ru.obletro.domain.location.LocationInfo;
import unnamed.AirportMapOpenEvent;
import unnamed.AirportMapViewState;
import unnamed.BackStackEntry;
import unnamed.GateListItem;
import unnamed.MapControlEvent;
import unnamed.MapEvent;
import unnamed.NavigationController;
import unnamed.RequestResult;
import unnamed.SearchAirportGateState;
import unnamed.SearchAirportGateViewEvent;

/**
 * The airport map's gate search bar opens the gate search, whose view model comes from the app's
 * modules: it lists the map's gates, a query keeps the gates the filter finds, and a picked gate
 * goes back to the map, which selects it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAirportGateModuleTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private <T> T scoped(Class<T> type, String id, Object... params) {
        KClass<T> kClass = Reflection.getOrCreateKotlinClass(type);
        return koin.getOrCreateScope(id, new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(params));
    }

    private static List<String> gates(SearchAirportGateState state) {
        List<String> names = new ArrayList<>();
        for (GateListItem item : state.getItems()) {
            if (item instanceof GateListItem.Gate gate) {
                names.add(gate.getName());
            }
        }
        return names;
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void theGateSearchFindsAGateAndThePickedGateIsSelectedOnTheMap() throws InterruptedException {
        NewAirportMapRoute map = new NewAirportMapRoute(new NewAirportMapRoute.NewAirportMapParams(
                7L, new LocationInfo(51.5, -0.5), "LHR", AirportMapOpenEvent.From.AirportPage, false, null, null));
        NewAirportMapVm mapVm = scoped(NewAirportMapVm.class, "gate-map-7", map.getArgs());
        AirportTerminalInfo terminal = new AirportTerminalInfo(5, "Terminal 5", new LocationInfo(51.47, -0.49), List.of());
        mapVm.dispatch(new MapEvent.ResultEvent.Result(new RequestResult.Success<>(new NewAirportMapLoadDataCommandHandler.Result(
                List.of(terminal),
                List.of(new AirportGateInfo(52, 5, "A12", "Terminal 5", new LocationInfo(51.471, -0.491)),
                        new AirportGateInfo(53, 5, "B3", "Terminal 5", new LocationInfo(51.472, -0.492)))))));
        idleUntil(() -> mapVm.getState().getValue().getShowSearch());

        mapVm.onViewEvent(MapControlEvent.Toggle3D.INSTANCE);
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        SearchAirportGateRoute[] opened = new SearchAirportGateRoute[1];
        idleUntil(() -> {
            for (BackStackEntry entry : router.getStateFlow().getValue().getOverlays()) {
                if (entry.getDestination() instanceof SearchAirportGateRoute route) {
                    opened[0] = route;
                }
            }
            return opened[0] != null;
        });

        SearchAirportGateVm vm = scoped(SearchAirportGateVm.class, "gate-search-7", opened[0].getArgs());
        idleUntil(() -> gates(vm.getState().getValue()).size() == 2);
        assertEquals(List.of("A12", "B3"), gates(vm.getState().getValue()));

        vm.onViewEvent(new SearchAirportGateViewEvent.ChangeSearchText("gate a12"));
        idleUntil(() -> gates(vm.getState().getValue()).size() == 1);
        assertEquals(List.of("A12"), gates(vm.getState().getValue()));

        // A part of a gate's name finds the gate too.
        vm.onViewEvent(new SearchAirportGateViewEvent.ChangeSearchText(""));
        idleUntil(() -> gates(vm.getState().getValue()).size() == 2);
        vm.onViewEvent(new SearchAirportGateViewEvent.ChangeSearchText("a1"));
        idleUntil(() -> gates(vm.getState().getValue()).size() == 1);
        assertEquals(List.of("A12"), gates(vm.getState().getValue()));

        vm.onViewEvent(new SearchAirportGateViewEvent.SelectGate(52));
        idleUntil(() -> mapVm.getState().getValue().getSelectedGate() != null);
        AirportMapViewState state = mapVm.getState().getValue();
        assertEquals("A12", state.getSelectedGate().getName());
        assertEquals("Terminal 5", state.getSelectedTerminal().getName());
    }
}
