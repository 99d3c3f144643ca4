package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.TypeQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.byair.features.airport_info.AirportInfoRoute;
import ru.obletro.byair.features.airport_info.AirportInfoVm;
import ru.obletro.domain.airport.AirportFullInfo;
import ru.obletro.domain.airport.FlightsTableInfo;
import ru.obletro.domain.flights.AirportFlightBriefInfo;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.location.LocationInfo;
import ru.obletro.i_flights.repository.airport_flights.AirportFlightsDTO;
import ru.obletro.i_flights.repository.airport_flights.AirportFlightsStorage;
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent;
import unnamed.AirportFlightBoardDataState;
import unnamed.AirportFlightBoardItems;
import unnamed.AirportInfoAction;
import unnamed.BackStackEntry;
import unnamed.NavigationController;
import unnamed.RequestResult;

/**
 * The airport page's all-flights button opens the airport's flight board, whose view model comes
 * from the app's modules: the board shows the airport's departures that the app's flight storage
 * holds, under their day's heading; its search keeps the flights that match and says when none does.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportFlightBoardModuleTest {

    private final Koin koin = GlobalContext.INSTANCE.get();

    private final AirportFlightsStorage storage =
            koin.get(Reflection.getOrCreateKotlinClass(AirportFlightsStorage.class), null, null);

    private static AirportFlightBriefInfo flight() {
        ZonedDateTime time = ZonedDateTime.of(2026, 12, 13, 10, 0, 0, 0, ZoneId.of("Europe/London"));
        return new AirportFlightBriefInfo(time, "BA1", "JFK", AirportFlightStatus.Scheduled.INSTANCE,
                "New York", null, null, LocalDate.of(2026, 12, 13), 11L, "1", "LHR", "JFK");
    }

    private static AirportFullInfo airport() {
        return new AirportFullInfo(null, null, TimeZone.getTimeZone("Europe/London"), null, null, "London", "United Kingdom",
                "Heathrow", 7L, false, new LocationInfo(51.5, -0.5), "LHR", null,
                new FlightsTableInfo(List.of(flight()), List.of(flight())),
                null, Collections.emptyList(), Collections.emptyList(),
                new AirportFullInfo.AirportTransportInfo(Collections.emptyList(), Collections.emptyList(), Collections.emptyList()),
                3, null, null);
    }

    private <T> T scoped(Class<T> type, String id, Object... params) {
        KClass<T> kClass = Reflection.getOrCreateKotlinClass(type);
        return koin.getOrCreateScope(id, new TypeQualifier(kClass), null)
                .get(kClass, null, () -> ParametersHolderKt.parametersOf(params));
    }

    private static List<String> rows(AirportFlightBoardDataState state) {
        List<String> rows = new ArrayList<>();
        if (state instanceof AirportFlightBoardDataState.LoadedState loaded) {
            for (AirportFlightBoardItems item : loaded.getItems()) {
                if (item instanceof AirportFlightBoardItems.FlightBrief brief) {
                    rows.add(brief.getFlight().getFlightIata());
                } else {
                    rows.add(item.getClass().getSimpleName());
                }
            }
        }
        return rows;
    }

    @After
    public void clearTheStoredBoard() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.clear("7_dep", c));
    }

    /** Polls the board until its rows are [expected] (the loads run off the main thread). */
    private static List<String> awaitRows(AirportFlightBoardVm vm, List<String> expected) throws InterruptedException {
        List<String> rows = List.of();
        for (int i = 0; i < 200 && !rows.equals(expected); i++) {
            ShadowLooper.idleMainLooper();
            rows = rows(vm.getState().getValue());
            if (!rows.equals(expected)) {
                Thread.sleep(50);
            }
        }
        return rows;
    }

    private void storeDepartures() throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> storage.set("7_dep", new AirportFlightsDTO(List.of(flight())), c));
    }

    @Test
    public void theSearchKeepsTheMatchingFlightsAndSaysWhenNoneMatches() throws InterruptedException {
        storeDepartures();
        AirportFlightBoardRoute board = new AirportFlightBoardRoute(new AirportFlightBoardRoute.CommonBottomSheetInfoParams(7L, null));
        AirportFlightBoardVm vm = scoped(AirportFlightBoardVm.class, "board-search-7", board.getArgs());
        assertEquals(List.of("Search", "Header", "BA1"), awaitRows(vm, List.of("Search", "Header", "BA1")));

        vm.onViewEvent(new AirportFlightBoardViewOutEvent.SearchTextChange("zzz"));
        assertEquals(List.of("Search", "Message"), awaitRows(vm, List.of("Search", "Message")));

        vm.onViewEvent(new AirportFlightBoardViewOutEvent.SearchTextChange("new y"));
        assertEquals(List.of("Search", "Header", "BA1"), awaitRows(vm, List.of("Search", "Header", "BA1")));
    }

    @Test
    public void theAllFlightsButtonOpensTheBoardWithTheStoredDepartures() throws InterruptedException {
        storeDepartures();

        AirportInfoRoute page = new AirportInfoRoute(
                new AirportInfoRoute.Params(7L, "LHR", "Heathrow", null, AirportInfoRoute.Source.AirportsTab));
        AirportInfoVm pageVm = scoped(AirportInfoVm.class, "airport-board-7", page.getArgs(), "airport-board-7");
        pageVm.dispatch(new AirportInfoAction.InfoLoaded(new RequestResult.Success<>(airport())));
        pageVm.dispatch(new AirportInfoAction.AllFlightsClicked());
        ShadowLooper.idleMainLooper();

        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        List<BackStackEntry> stack = router.getStateFlow().getValue().getBackStack();
        AirportFlightBoardRoute board = (AirportFlightBoardRoute) stack.get(stack.size() - 1).getDestination();

        AirportFlightBoardVm vm = scoped(AirportFlightBoardVm.class, "board-7", board.getArgs());
        // The board loads from storage first, then from the network, which fails here; the stored
        // flights stay on the board.
        List<String> rows = List.of();
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            AirportFlightBoardDataState state = vm.getState().getValue();
            rows = rows(state);
            if (rows.contains("BA1") && !((AirportFlightBoardDataState.LoadedState) state).isRefreshing()) {
                break;
            }
            Thread.sleep(50);
        }
        assertEquals(List.of("Search", "Header", "BA1"), rows);
        assertTrue(((AirportFlightBoardDataState.LoadedState) vm.getState().getValue()).getSectionState().isLeftSelected());
    }
}
