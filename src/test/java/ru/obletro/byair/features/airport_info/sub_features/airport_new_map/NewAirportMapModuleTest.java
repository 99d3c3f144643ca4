package ru.obletro.byair.features.airport_info.sub_features.airport_new_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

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
import ru.obletro.byair.features.airport_info.AirportInfoRoute;
import ru.obletro.byair.features.airport_info.AirportInfoVm;
import ru.obletro.byair.features.airport_info.sub_features.airport_new_map.store.commands.NewAirportMapLoadDataCommandHandler;
import ru.obletro.domain.airport.AirportDelaysInfo;
import ru.obletro.domain.airport.AirportFullInfo;
import ru.obletro.domain.airport.AirportGateInfo;
import ru.obletro.domain.airport.AirportTerminalInfo;
import ru.obletro.domain.airport.FlightsTableInfo;
import ru.obletro.domain.flights.AirportFlightBriefInfo;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.location.LocationInfo;
import ru.obletro.uikit.components.filters_list.AppFiltersListState;
import unnamed.AirportMapOpenEvent;
import unnamed.AirportInfoAction;
import unnamed.AirportMapViewState;
import unnamed.BackStackEntry;
import unnamed.MapControlEvent;
import unnamed.MapEvent;
import unnamed.NavigationController;
import unnamed.RequestResult;

/**
 * The airport page's in-app map option opens the airport map, whose view model comes from the
 * app's modules: the loaded gates show on the whole airport; picking a terminal in the filter zooms
 * to it, and a gate picked by its id selects it and its terminal.
 */
@RunWith(RobolectricTestRunner.class)
public class NewAirportMapModuleTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private static AirportFullInfo airport() {
        ZonedDateTime time = ZonedDateTime.of(2026, 12, 13, 10, 0, 0, 0, ZoneId.of("Europe/London"));
        AirportFlightBriefInfo flight = new AirportFlightBriefInfo(time, "BA1", "JFK", AirportFlightStatus.Scheduled.INSTANCE,
                "New York", null, null, LocalDate.of(2026, 12, 13), 1L, "1", "LHR", "JFK");
        return new AirportFullInfo(null, null, TimeZone.getTimeZone("Europe/London"), null, null, "London", "United Kingdom",
                "Heathrow", 7L, false, new LocationInfo(51.5, -0.5), "LHR",
                new AirportDelaysInfo(AirportDelaysInfo.Type.Medium, 20, 25, 5, 70, 400),
                new FlightsTableInfo(List.of(flight), List.of(flight)),
                null, Collections.emptyList(), Collections.emptyList(),
                new AirportFullInfo.AirportTransportInfo(Collections.emptyList(), Collections.emptyList(), Collections.emptyList()),
                3, null, null);
    }

    private <T> T scoped(Class<T> type, String id, Object... params) {
        KClass<T> kClass = Reflection.getOrCreateKotlinClass(type);
        return koin.getOrCreateScope(id, new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(params));
    }

    private static List<String> gates(AirportMapViewState state) {
        List<String> names = new ArrayList<>();
        for (AirportMapViewState.Gate gate : state.getGates().getList()) {
            names.add(gate.getName());
        }
        return names;
    }

    /** Polls the map's state until [done] holds (the store reduces off the main thread). */
    private static AirportMapViewState await(NewAirportMapVm vm, java.util.function.Predicate<AirportMapViewState> done)
            throws InterruptedException {
        AirportMapViewState state = vm.getState().getValue();
        for (int i = 0; i < 200 && !done.test(state); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            state = vm.getState().getValue();
        }
        return state;
    }

    @Test
    public void theInAppMapOptionOpensTheMapWhoseGatesAndTerminalsCanBePicked() throws InterruptedException {
        AirportInfoRoute page = new AirportInfoRoute(
                new AirportInfoRoute.Params(7L, "LHR", "Heathrow", null, AirportInfoRoute.Source.AirportsTab));
        AirportInfoVm pageVm = scoped(AirportInfoVm.class, "airport-map-7", page.getArgs(), "airport-map-7");
        pageVm.dispatch(new AirportInfoAction.InfoLoaded(new RequestResult.Success<>(airport())));
        pageVm.dispatch(new AirportInfoAction.MapOptionSelected("InApp"));
        ShadowLooper.idleMainLooper();

        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        NewAirportMapRoute map = null;
        for (BackStackEntry entry : router.getStateFlow().getValue().getBackStack()) {
            if (entry.getDestination() instanceof NewAirportMapRoute route) {
                map = route;
            }
        }
        assertEquals(7L, map.getParams().getTimestamp());
        assertEquals("LHR", map.getParams().getAirportIata());
        assertEquals(AirportMapOpenEvent.From.AirportPage, map.getParams().getFrom());

        NewAirportMapVm vm = scoped(NewAirportMapVm.class, "map-7", map.getArgs());
        AirportTerminalInfo terminal = new AirportTerminalInfo(5, "Terminal 5", new LocationInfo(51.47, -0.49),
                List.of(new LocationInfo(51.46, -0.5), new LocationInfo(51.48, -0.5), new LocationInfo(51.47, -0.48)));
        AirportGateInfo gate = new AirportGateInfo(52, 5, "A12", "Terminal 5", new LocationInfo(51.471, -0.491));
        vm.dispatch(new MapEvent.ResultEvent.Result(new RequestResult.Success<>(
                new NewAirportMapLoadDataCommandHandler.Result(List.of(terminal), List.of(gate)))));

        AirportMapViewState loaded = await(vm, s -> !s.getGates().getList().isEmpty());
        assertEquals(List.of("A12"), gates(loaded));
        assertTrue(loaded.getShowSearch());
        assertEquals(14.0, loaded.getCamera().getZoom(), 0.0);
        List<? extends AppFiltersListState.Option<?>> options = loaded.getTerminalsFilter().getOptions();
        assertEquals(List.of(-1, 5), List.of(options.get(0).getPayload(), options.get(1).getPayload()));

        vm.onViewEvent(new MapControlEvent.FilterSelect(5));
        AirportMapViewState picked = await(vm, s -> s.getSelectedTerminal() != null);
        assertEquals("Terminal 5", picked.getSelectedTerminal().getName());
        assertEquals(16.0, picked.getCamera().getZoom(), 0.0);

        vm.onViewEvent(new MapControlEvent.FilterSelect(-1));
        await(vm, s -> s.getSelectedTerminal() == null);
        vm.dispatch(new MapEvent.IndexEvent(52));
        AirportMapViewState gatePicked = await(vm, s -> s.getSelectedGate() != null);
        assertEquals("A12", gatePicked.getSelectedGate().getName());
        assertEquals("Terminal 5", gatePicked.getSelectedTerminal().getName());
        assertEquals(18.0, gatePicked.getCamera().getZoom(), 0.0);
    }
}
