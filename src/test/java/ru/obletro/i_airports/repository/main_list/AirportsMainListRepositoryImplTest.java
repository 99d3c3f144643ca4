package ru.obletro.i_airports.repository.main_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.i_airports.api.AirportsApi;
import ru.obletro.network.common_response.CommonAirportBriefResponseObj;
import ru.obletro.network.response.TransformableListApiResponse;
import unnamed.RequestDataDelegateImpl;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.RequestType;
import unnamed.Wrapper;

/**
 * The airports near the user through the main list repository: the network list is stored under
 * its own list's key, and a favourite toggle reaches the stored item.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportsMainListRepositoryImplTest {

    // the started app's handler, as the app's Koin gives it to the repositories
    private final RequestResultHandler HANDLER = KoinJavaComponent.get(RequestResultHandler.class);

    private final List<String> calls = new ArrayList<>();

    private final AirportsMainListRepositoryImpl repository = new AirportsMainListRepositoryImpl(HANDLER, new RequestDataDelegateImpl(),
            (AirportsApi) Proxy.newProxyInstance(AirportsApi.class.getClassLoader(), new Class<?>[]{AirportsApi.class}, (proxy, method, args) -> {
                calls.add(method.getName() + " " + args[0] + " " + args[1]);
                return new TransformableListApiResponse<>(List.of(
                        new CommonAirportBriefResponseObj(1L, "Sheremetyevo", "Russia", "Moscow", "SVO", false, "ru", null),
                        new CommonAirportBriefResponseObj(2L, "Vnukovo", "Russia", "Moscow", "VKO", false, "ru", null)));
            }),
            new AirportsMainListStorage(RuntimeEnvironment.getApplication()));

    @SuppressWarnings("unchecked")
    private List<Object> nearest(RequestType type) throws InterruptedException {
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(
                (Flow<Object>) repository.getNearestAirports(type, "55.97", "37.41", (Continuation<Object>) (Continuation<?>) c), new ArrayList<>(), c));
    }

    @SuppressWarnings("unchecked")
    private List<Object> recent(RequestType type) throws InterruptedException {
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(
                (Flow<Object>) repository.getRecentAirports(type, null, null, (Continuation<Object>) (Continuation<?>) c), new ArrayList<>(), c));
    }

    @SuppressWarnings("unchecked")
    private static List<AirportBriefInfo> airports(Object result) {
        return (List<AirportBriefInfo>) ((Wrapper<?>) ((RequestResult.Success<?>) result).getValue()).getData();
    }

    @Test
    public void theNearestListComesFromTheGeoRequestAndIsStoredApartFromTheRecentOne() throws InterruptedException {
        nearest(RequestType.Remote.INSTANCE);

        assertEquals(List.of("getAirportsByGeo 55.97 37.41"), calls);
        assertEquals("SVO", airports(nearest(RequestType.Local.INSTANCE).get(0)).get(0).getIataCode());
        assertTrue(recent(RequestType.Local.INSTANCE).get(0) instanceof RequestResult.Failure);
    }

    @Test
    public void aFavouriteToggleMarksOnlyThatAirportInTheStoredList() throws InterruptedException {
        nearest(RequestType.Remote.INSTANCE);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.toggleAirportFavorite(2L, true, c));

        List<AirportBriefInfo> stored = airports(nearest(RequestType.Local.INSTANCE).get(0));
        assertFalse(stored.get(0).isFavorite());
        assertTrue(stored.get(1).isFavorite());
    }
}
