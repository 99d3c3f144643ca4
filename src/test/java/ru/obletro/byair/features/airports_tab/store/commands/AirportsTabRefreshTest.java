package ru.obletro.byair.features.airports_tab.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.obletro.i_airports.repository.favorites.FavoriteAirportsRepository;
import ru.obletro.i_airports.repository.main_list.AirportsMainListRepository;
import unnamed.AirportsFilter;
import unnamed.AirportsTabAction;
import unnamed.CallFailure;
import unnamed.RefreshFavoriteAirportsUseCase;
import unnamed.RefreshNearestAirportsUseCase;
import unnamed.RefreshRecentAirportsUseCase;
import unnamed.RequestResult;
import unnamed.RequestType;
import unnamed.SuccessResult;

/**
 * The airports tab's refresh: the handler asks the lists that the filter shows from the network,
 * through the data part's refresh use cases over the airports repositories, and reports loading,
 * then one result.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportsTabRefreshTest {

    /** Answers each list request with the given result, and keeps what was asked. */
    static final class Lists implements AirportsMainListRepository, FavoriteAirportsRepository {
        final List<String> asked = new ArrayList<>();
        RequestResult<?> nearest = new RequestResult.Success<>(Collections.emptyList());
        RequestResult<?> recent = new RequestResult.Success<>(Collections.emptyList());
        RequestResult<?> favorites = new RequestResult.Success<>(Collections.emptyList());

        private Flow<?> answer(String list, RequestType type, String latitude, String longitude, RequestResult<?> result) {
            asked.add(list + " " + type + " " + latitude + "," + longitude);
            return FlowKt.flowOf(result);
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

    private static List<Object> refresh(Lists lists, AirportsFilter filter, Location location) throws Exception {
        return refresh(new AirportsTabRefreshDataCommandHandler(
                new RefreshNearestAirportsUseCase(lists), new RefreshRecentAirportsUseCase(lists), new RefreshFavoriteAirportsUseCase(lists)),
                filter, location);
    }

    private static List<Object> refresh(AirportsTabRefreshDataCommandHandler handler, AirportsFilter filter, Location location) throws Exception {
        AirportsTabStoreCommand.RefreshData command = new AirportsTabStoreCommand.RefreshData(filter, location);
        Flow<?> flow = (Flow<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> handler.doWork(command, continuation));
        List<Object> events = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.toList(flow, events, continuation));
        return events;
    }

    private static Location at(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void allAirportsRefreshNearestAndRecentAndOneSuccessIsEnough() throws Exception {
        Lists lists = new Lists();
        IllegalStateException down = new IllegalStateException("nearest down");
        lists.nearest = new RequestResult.Failure(down);

        List<Object> events = refresh(lists, AirportsFilter.All.INSTANCE, at(55.5, 37.25));

        assertEquals(2, events.size());
        assertSame(AirportsTabAction.RefreshStarted.INSTANCE, events.get(0));
        assertTrue(((AirportsTabAction.RefreshFinished) events.get(1)).getResult() instanceof SuccessResult);
        Collections.sort(lists.asked);
        assertEquals(List.of("nearest Remote 55.5,37.25", "recent Remote 55.5,37.25"), lists.asked);
    }

    @Test
    public void favoritesRefreshOnlyFavoritesAndReportTheirFailureWithNoLocation() throws Exception {
        Lists lists = new Lists();
        IllegalStateException down = new IllegalStateException("favorites down");
        lists.favorites = new RequestResult.Failure(down);

        List<Object> events = refresh(lists, AirportsFilter.Favorites.INSTANCE, null);

        assertSame(AirportsTabAction.RefreshStarted.INSTANCE, events.get(0));
        CallFailure failure = (CallFailure) ((AirportsTabAction.RefreshFinished) events.get(1)).getResult();
        assertSame(down, failure.error);
        assertEquals(List.of("favorites Remote null,null"), lists.asked);
    }

    @Test
    public void aRefreshThatANewerOneFollowsWithinItsPauseIsDropped() throws Exception {
        Lists lists = new Lists();
        AirportsTabRefreshDataCommandHandler handler = new AirportsTabRefreshDataCommandHandler(
                new RefreshNearestAirportsUseCase(lists), new RefreshRecentAirportsUseCase(lists), new RefreshFavoriteAirportsUseCase(lists));
        List<Object> first = Collections.synchronizedList(new ArrayList<>());
        Thread earlier = new Thread(() -> {
            try {
                first.addAll(refresh(handler, AirportsFilter.All.INSTANCE, null));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        earlier.start();
        Thread.sleep(100);

        List<Object> second = refresh(handler, AirportsFilter.All.INSTANCE, at(41.0, 29.0));
        earlier.join();

        assertEquals(List.of(AirportsTabAction.RefreshStarted.INSTANCE), first);
        assertEquals(2, second.size());
        Collections.sort(lists.asked);
        assertEquals(List.of("nearest Remote 41.0,29.0", "recent Remote 41.0,29.0"), lists.asked);
    }
}
