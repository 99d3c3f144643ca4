package ru.obletro.byair.features.settings_tab.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

import ru.obletro.domain.location.LocationInfo;
import ru.obletro.domain.user.UserMapStatsInfo;
import ru.obletro.domain.user.UserMapStatsPointInfo;
import ru.obletro.i_flight_stats.repository.flight_stats.UserFlightStatsRepository;
import ru.obletro.i_flight_stats.use_case.GetUserMapStatsUseCase;
import unnamed.DispatcherProvider;
import unnamed.FlightRouteInput;
import unnamed.RequestResult;
import unnamed.RequestType;
import unnamed.UserStatsResult;
import unnamed.Wrapper;

/** The settings tab's map: the user's map stats turned into the routes the tab draws. */
public class SettingsTabsLoadMapsStatsCommandHandlerTest {

    /** Answers the map stats with the given results, in order. */
    private static UserFlightStatsRepository repositoryOf(List<RequestResult<Wrapper<UserMapStatsInfo>>> results) {
        return new UserFlightStatsRepository() {
            @Override
            public Object loadBriefStats(RequestType request, Continuation continuation) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Object loadFullStats(RequestType request, Continuation continuation) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Object loadMapStats(Continuation continuation) {
                return FlowKt.asFlow(results);
            }

            @Override
            public Object loadStatsShare(Continuation continuation) {
                throw new UnsupportedOperationException();
            }

            @Override
            public Object syncFullStats(Continuation continuation) {
                throw new UnsupportedOperationException();
            }
        };
    }

    private static final DispatcherProvider DISPATCHERS = new DispatcherProvider() {
        @Override public CoroutineDispatcher main() { return Dispatchers.getUnconfined(); }
        @Override public CoroutineDispatcher io() { return Dispatchers.getUnconfined(); }
        @Override public CoroutineDispatcher background() { return Dispatchers.getUnconfined(); }
        @Override public CoroutineDispatcher dispatcher() { return Dispatchers.getUnconfined(); }
        @Override public CoroutineDispatcher vmDispatcher() { return Dispatchers.getUnconfined(); }
        @Override public CoroutineContext context() { return Dispatchers.getUnconfined(); }
    };

    private static List<UserStatsResult> load(List<RequestResult<Wrapper<UserMapStatsInfo>>> results) throws InterruptedException {
        SettingsTabsLoadMapsStatsCommandHandler handler = new SettingsTabsLoadMapsStatsCommandHandler(
                new GetUserMapStatsUseCase(repositoryOf(results)), DISPATCHERS);
        List<UserStatsResult> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            Flow<UserStatsResult> flow = (Flow<UserStatsResult>) handler.doWork(new SettingsTabsStoreCommand.LoadMapStats(), continuation);
            return FlowKt.toList(flow, out, continuation);
        });
        return out;
    }

    private static RequestResult<Wrapper<UserMapStatsInfo>> stats(UserMapStatsPointInfo... points) {
        return new RequestResult.Success<>(new Wrapper<>(new UserMapStatsInfo(Arrays.asList(points)), unnamed.WrapperState.Loaded));
    }

    private static final UserMapStatsPointInfo MOSCOW_TO_PARIS =
            new UserMapStatsPointInfo(new LocationInfo(55.75, 37.61), new LocationInfo(48.85, 2.35), 3);
    private static final UserMapStatsPointInfo PARIS_TO_ROME =
            new UserMapStatsPointInfo(new LocationInfo(48.85, 2.35), new LocationInfo(41.9, 12.5), 1);

    @Test
    public void eachPointOfTheStatsBecomesARouteOfTheMap() throws InterruptedException {
        RequestResult<Wrapper<UserMapStatsInfo>> loaded = stats(MOSCOW_TO_PARIS, PARIS_TO_ROME);

        List<UserStatsResult> results = load(Collections.singletonList(loaded));

        assertEquals(1, results.size());
        assertSame(loaded, results.get(0).getFirst());
        assertEquals(Arrays.asList(
                new FlightRouteInput(null, 55.75, 37.61, null, 48.85, 2.35, 3),
                new FlightRouteInput(null, 48.85, 2.35, null, 41.9, 12.5, 1)
        ), results.get(0).getSecond().getFlights());
    }

    @Test
    public void unchangedRoutesAreNotSentAgainAndAFailureGivesNoMap() throws InterruptedException {
        RuntimeException offline = new RuntimeException("offline");
        List<UserStatsResult> results = load(Arrays.asList(
                stats(MOSCOW_TO_PARIS),
                // Cached again with the same routes: the tab keeps the map it has.
                new RequestResult.Success<>(new Wrapper<>(new UserMapStatsInfo(Collections.singletonList(MOSCOW_TO_PARIS)), unnamed.WrapperState.Cached)),
                new RequestResult.Failure(offline),
                new RequestResult.Failure(new RuntimeException("still offline")),
                stats(MOSCOW_TO_PARIS, PARIS_TO_ROME)
        ));

        assertEquals(3, results.size());
        assertEquals(1, results.get(0).getSecond().getFlights().size());
        assertEquals(offline, ((RequestResult.Failure) results.get(1).getFirst()).getThrowable());
        assertNull(results.get(1).getSecond());
        assertEquals(2, results.get(2).getSecond().getFlights().size());
    }
}
