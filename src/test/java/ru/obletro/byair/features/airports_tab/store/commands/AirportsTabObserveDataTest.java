package ru.obletro.byair.features.airports_tab.store.commands;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.i_airports.repository.favorites.FavoriteAirportsRepository;
import ru.obletro.i_airports.repository.main_list.AirportsMainListRepository;
import ru.obletro.i_airports.use_case.GetAirportsByHistoryUseCase;
import ru.obletro.i_airports.use_case.GetAirportsByLocationUseCase;
import ru.obletro.i_airports.use_case.GetFavoriteAirportsUseCase;
import unnamed.AirportsFilter;
import unnamed.AirportsTabAction;
import unnamed.AllAirportsData;
import unnamed.FavoriteAirportsData;
import unnamed.RequestResult;
import unnamed.RequestType;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The airports tab's observed lists: the handler reads the stored lists through the airports use
 * cases and hands them to the store; a list that failed shows as empty, and the all-airports view
 * does not wait for both lists.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportsTabObserveDataTest {

    /** Answers each list with the given flow, and keeps what was asked. */
    static final class Lists implements AirportsMainListRepository, FavoriteAirportsRepository {
        final List<String> asked = new ArrayList<>();
        Flow<?> nearest = FlowKt.flowOf(new RequestResult.Success<>(new Wrapper<>(Collections.emptyList(), WrapperState.Cached)));
        Flow<?> recent = nearest;
        Flow<?> favorites = nearest;

        private Flow<?> answer(String list, RequestType type, String latitude, String longitude, Flow<?> flow) {
            asked.add(list + " " + type + " " + latitude + "," + longitude);
            return flow;
        }

        @Override public Object getNearestAirports(RequestType type, String latitude, String longitude, Continuation continuation) {
            return answer("nearest", type, latitude, longitude, nearest);
        }

        @Override public Object getRecentAirports(RequestType type, String latitude, String longitude, Continuation continuation) {
            return answer("recent", type, latitude, longitude, recent);
        }

        @Override public Object getFavoritesAirports(RequestType type, String latitude, String longitude, Continuation continuation) {
            return answer("favorites", type, latitude, longitude, favorites);
        }

        @Override public Object toggleAirportFavorite(long airportId, boolean isFavorite, Continuation<? super Unit> continuation) {
            throw new AssertionError();
        }

        @Override public Object removeAirportFromFavorites(long id, Continuation continuation) {
            throw new AssertionError();
        }
    }

    private static AirportBriefInfo airport(long id, String name) {
        return new AirportBriefInfo(id, name, "Country", "City", "AAA", false, "flag",
                new MeasureUnit.DistanceUnit.Km(10), null);
    }

    private static Flow<?> stored(List<AirportBriefInfo> airports) {
        return FlowKt.flowOf(new RequestResult.Success<>(new Wrapper<>(airports, WrapperState.Cached)));
    }

    private static Flow<?> observe(Lists lists, AirportsFilter filter) throws Exception {
        AirportsTabObserveDataCommandHandler handler = new AirportsTabObserveDataCommandHandler(
                new GetAirportsByLocationUseCase(lists), new GetAirportsByHistoryUseCase(lists), new GetFavoriteAirportsUseCase(lists));
        AirportsTabStoreCommand.ObserveData command = new AirportsTabStoreCommand.ObserveData(filter);
        return (Flow<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> handler.doWork(command, continuation));
    }

    private static Object first(Flow<?> flow) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    @Test
    public void allAirportsShowTheRecentOnesWhileTheNearestHaveNotAnswered() throws Exception {
        Lists lists = new Lists();
        AirportBriefInfo pulkovo = airport(1, "Pulkovo");
        lists.nearest = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        lists.recent = stored(List.of(pulkovo));

        AirportsTabAction.FavoritesLoaded loaded = (AirportsTabAction.FavoritesLoaded) first(observe(lists, AirportsFilter.All.INSTANCE));

        assertEquals(new AllAirportsData(Collections.emptyList(), List.of(pulkovo)), loaded.getData());
        Collections.sort(lists.asked);
        assertEquals(List.of("nearest Local null,null", "recent Local null,null"), lists.asked);
    }

    @Test
    public void allAirportsShowAFailedListAsEmptyBesideTheOther() throws Exception {
        Lists lists = new Lists();
        AirportBriefInfo vko = airport(2, "Vnukovo");
        lists.nearest = stored(List.of(vko));
        lists.recent = FlowKt.flowOf(new RequestResult.Failure(new IllegalStateException("no history")));

        List<Object> events = new ArrayList<>();
        Flow<?> flow = observe(lists, AirportsFilter.All.INSTANCE);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.toList(flow, events, continuation));

        AirportsTabAction.FavoritesLoaded last = (AirportsTabAction.FavoritesLoaded) events.get(events.size() - 1);
        assertEquals(new AllAirportsData(List.of(vko), Collections.emptyList()), last.getData());
    }

    @Test
    public void favoritesReadOnlyTheStoredFavoritesAndAFailureShowsNone() throws Exception {
        Lists lists = new Lists();
        AirportBriefInfo led = airport(3, "Pulkovo");
        lists.favorites = stored(List.of(led));

        Object loaded = first(observe(lists, AirportsFilter.Favorites.INSTANCE));
        assertEquals(new FavoriteAirportsData(List.of(led)), ((AirportsTabAction.FavoritesLoaded) loaded).getData());
        assertEquals(List.of("favorites Local null,null"), lists.asked);

        lists.favorites = FlowKt.flowOf(new RequestResult.Failure(new IllegalStateException("offline")));
        Object failed = first(observe(lists, AirportsFilter.Favorites.INSTANCE));
        assertEquals(new FavoriteAirportsData(Collections.emptyList()), ((AirportsTabAction.FavoritesLoaded) failed).getData());
    }
}
