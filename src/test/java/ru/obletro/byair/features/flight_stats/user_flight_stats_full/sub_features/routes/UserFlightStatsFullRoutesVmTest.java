package ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.byair.features.flight_details.FlightDetailsRoute;
import ru.obletro.byair.features.flight_stats.user_flight_stats_full.sub_features.routes.data.UserFlightStatsFullRoutesViewOutEvent;
import ru.obletro.domain.user.UserFlightFullRoutesStatsInfo;
import ru.obletro.domain.user.UserFlightFullRoutesStatsPartInfo;
import ru.obletro.domain.user.UserFlightFullStatsPartInfo;
import ru.obletro.domain.user.UserFlightFullStatsRouteInfo;
import ru.obletro.domain.user.UserFlightFullStatsRoutesInfo;
import ru.obletro.domain.user.UserFlightStatsFlightsInfo;
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsRepository;
import ru.obletro.i_flight_stats.use_case.GetUserFlightFullStatsUseCase;
import unnamed.AppDeps;
import unnamed.BackStackEntry;
import unnamed.FilterItemState;
import unnamed.FilterListItem;
import unnamed.NavigationController;
import unnamed.RequestType;
import unnamed.RoutesStateBuilder;

/**
 * The routes stats screen on the started app's dependencies: a picked year shows only that year's
 * routes, and a tapped route of one flight opens that flight's details.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlightStatsFullRoutesVmTest {

    @Test
    public void aPickedYearShowsItsRoutesAndATappedOneFlightRouteOpensTheFlight() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        AppDeps deps = koin.get(Reflection.getOrCreateKotlinClass(AppDeps.class), null, null);
        UserFlightStatsFullRoutesVm vm = new UserFlightStatsFullRoutesVm(deps,
                new UserFlightStatsFullRoutesRoute.RouteParams(FilterItemState.SelectedFilterOption.INSTANCE),
                new RoutesStateBuilder(), new GetUserFlightFullStatsUseCase(new NoStatsRepository()));

        UserFlightFullStatsRouteInfo once = new UserFlightFullStatsRouteInfo(7L, "LED", "SVO", 0.5f,
                new UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference("ref-7", 1,
                        new UserFlightStatsFlightsInfo.Flight(77L, null, "SU", LocalDate.of(2024, 5, 1), "Moscow", "Saint Petersburg")));
        UserFlightFullStatsRouteInfo older = new UserFlightFullStatsRouteInfo(8L, "LED", "KZN", 0.5f,
                new UserFlightFullStatsPartInfo.UserFlightStatsFlightsReference("ref-8", 3, null));
        vm.setStatsInfo(new UserFlightFullRoutesStatsInfo(
                new UserFlightFullRoutesStatsPartInfo(0, new UserFlightFullStatsRoutesInfo(List.of(once, older), List.of(), false, 2)),
                List.of(new UserFlightFullRoutesStatsPartInfo(2024, new UserFlightFullStatsRoutesInfo(List.of(once), List.of(), false, 1)))));

        vm.onViewEvent(new UserFlightStatsFullRoutesViewOutEvent.FilterChanged(2024, false));
        ShadowLooper.idleMainLooper();

        List<FilterListItem> rows = vm.getState().getValue().getRoutes();
        List<FilterListItem> routes = rows.stream().filter(it -> it instanceof FilterListItem.RouteItem).toList();
        assertEquals(1, routes.size());
        assertEquals(7L, ((FilterListItem.RouteItem) routes.get(0)).getState().getId());
        assertTrue(rows.contains(new FilterListItem.HeaderItem("1")));

        vm.onViewEvent(new UserFlightStatsFullRoutesViewOutEvent.RouteClicked(7L));
        NavigationController router = koin.get(Reflection.getOrCreateKotlinClass(NavigationController.class), null, null);
        Object top = null;
        for (int i = 0; i < 500 && !(top instanceof FlightDetailsRoute); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            List<BackStackEntry> stack = router.getStateFlow().getValue().getBackStack();
            top = stack.isEmpty() ? null : stack.get(stack.size() - 1).getDestination();
        }
        assertTrue(top instanceof FlightDetailsRoute);
    }

    /** The stats never load here: the test gives the view model its stats itself. */
    private static final class NoStatsRepository implements UserFlightStatsRepository {
        @Override public Object loadBriefStats(RequestType request, Continuation c) { return FlowKt.emptyFlow(); }
        @Override public Object loadFullStats(RequestType request, Continuation c) { return FlowKt.emptyFlow(); }
        @Override public Object loadMapStats(Continuation c) { return FlowKt.emptyFlow(); }
        @Override public Object loadStatsShare(Continuation c) { return FlowKt.emptyFlow(); }
        @Override public Object syncFullStats(Continuation c) { return kotlin.Unit.INSTANCE; }
    }
}
