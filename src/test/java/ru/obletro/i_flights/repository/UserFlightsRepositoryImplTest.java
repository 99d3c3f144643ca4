package ru.obletro.i_flights.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import java.lang.reflect.Proxy;
import java.util.function.Function;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import ru.obletro.i_flights.api.FlightsApi;
import unnamed.MappableResponse;
import unnamed.RequestResultHandler;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.i_flights.api.response.GetUserTripResponseObj;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorage;
import ru.obletro.i_flights.repository.user_flights.UserFlightTripsStorageDTO;
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository;
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepositoryImpl;
import ru.obletro.network.response.TransformableListApiResponse;
import unnamed.RequestResult;
import unnamed.RequestType;
import unnamed.Wrapper;

/**
 * UserFlightsRepositoryImpl against the test's own API: what it asks for, what it keeps, and what
 * the trips flow shows.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFlightsRepositoryImplTest {

    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setExplicitNulls(false);
        return Unit.INSTANCE;
    });

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static GetUserTripResponseObj tripResponse(long id, String name) {
        return JSON.decodeFromString(GetUserTripResponseObj.Companion.serializer(), "{\"id\":" + id + ",\"date\":\"2026-05-0" + id
                + "\",\"name\":\"" + name + "\",\"duration\":60,\"flights\":[],\"connections\":[],\"distance\":{\"value\":300,\"unit\":\"km\"}}");
    }

    private static UserFlightTripInfo trip(long id, String name) {
        return tripResponse(id, name).transform();
    }

    private static List<String> names(List<UserFlightTripInfo> trips) {
        List<String> names = new ArrayList<>();
        for (UserFlightTripInfo trip : trips) names.add(trip.getId() + ":" + trip.getName());
        return names;
    }

    @SuppressWarnings("unchecked")
    private static List<UserFlightTripInfo> firstTrips(UserFlightsRepositoryImpl repository, UserFlightsRepository.FlightType type)
            throws InterruptedException {
        Flow<RequestResult<Wrapper<List<UserFlightTripInfo>>>> flow = (Flow<RequestResult<Wrapper<List<UserFlightTripInfo>>>>)
                run((s, c) -> repository.getActiveUserFlights(RequestType.Default.INSTANCE, type, c));
        RequestResult<Wrapper<List<UserFlightTripInfo>>> first = (RequestResult<Wrapper<List<UserFlightTripInfo>>>) run((s, c) -> FlowKt.first(flow, c));
        return ((RequestResult.Success<Wrapper<List<UserFlightTripInfo>>>) first).getData().getData();
    }

    @Test
    public void activeTripsAreFetchedByLowercaseStatusAndOwnershipAndShownFromTheirStore() throws InterruptedException {
        FakeFlightsBackend backend = new FakeFlightsBackend();
        UserFlightTripsStorage storage = new UserFlightTripsStorage(RuntimeEnvironment.getApplication());
        UserFlightsRepositoryImpl repository = new UserFlightsRepositoryImpl(FakeFlightsBackend.HANDLER,
                backend.api(args -> new TransformableListApiResponse<>(List.of(tripResponse(1, "Lisbon")))), storage);

        assertEquals(List.of("1:Lisbon"), names(firstTrips(repository, UserFlightsRepository.FlightType.Friends)));
        assertEquals(List.of("getUserTrips active friend"), backend.calls);
        UserFlightTripsStorageDTO stored = (UserFlightTripsStorageDTO) run((s, c) -> storage.get("friend_Active", c));
        assertEquals(UserFlightsRepository.FlightStatus.Active, stored.getStatus());
        assertEquals(List.of("1:Lisbon"), names(stored.getFlight()));
    }

    @Test
    public void aFailedRefreshKeepsTheStoredTrips() throws InterruptedException {
        FakeFlightsBackend backend = new FakeFlightsBackend();
        UserFlightTripsStorage storage = new UserFlightTripsStorage(RuntimeEnvironment.getApplication());
        run((s, c) -> storage.set("mine_Active",
                new UserFlightTripsStorageDTO(List.of(trip(2, "Porto")), UserFlightsRepository.FlightStatus.Active), c));
        UserFlightsRepositoryImpl repository = new UserFlightsRepositoryImpl(FakeFlightsBackend.HANDLER,
                backend.api(args -> { throw new IllegalStateException("server error"); }), storage);

        assertEquals(List.of("2:Porto"), names(firstTrips(repository, UserFlightsRepository.FlightType.Own)));
        UserFlightTripsStorageDTO stored = (UserFlightTripsStorageDTO) run((s, c) -> storage.get("mine_Active", c));
        assertEquals(List.of("2:Porto"), names(stored.getFlight()));
        assertTrue(backend.calls.get(0).startsWith("getUserTrips active"));
    }

    @Test
    public void freshTripsReplaceTheirStoredVersionsInPlaceAndNewOnesFollow() throws InterruptedException {
        FakeFlightsBackend backend = new FakeFlightsBackend();
        UserFlightTripsStorage storage = new UserFlightTripsStorage(RuntimeEnvironment.getApplication());
        run((s, c) -> storage.set("mine_Active", new UserFlightTripsStorageDTO(
                List.of(trip(1, "Rome"), trip(2, "Milan")), UserFlightsRepository.FlightStatus.Active), c));
        UserFlightsRepositoryImpl repository = new UserFlightsRepositoryImpl(FakeFlightsBackend.HANDLER,
                backend.api(args -> null), storage);

        run((s, c) -> repository.updateActiveFlightsCache(UserFlightsRepository.FlightType.Own,
                List.of(trip(3, "Naples"), trip(2, "Milan again")), c));

        UserFlightTripsStorageDTO stored = (UserFlightTripsStorageDTO) run((s, c) -> storage.get("mine_Active", c));
        assertEquals(List.of("1:Rome", "2:Milan again", "3:Naples"), names(stored.getFlight()));
        assertTrue(backend.calls.isEmpty());
    }

    static final class FakeFlightsBackend {

        final List<String> calls = new ArrayList<>();

        FlightsApi api(Function<Object[], Object> answer) {
            return (FlightsApi) Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                    (proxy, method, args) -> {
                        StringBuilder call = new StringBuilder(method.getName());
                        for (int i = 0; i < args.length - 1; i++) call.append(' ').append(args[i]);
                        calls.add(call.toString());
                        return answer.apply(args);
                    });
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        static final RequestResultHandler HANDLER = new RequestResultHandler() {
            @Override
            public Object call(CoroutineDispatcher dispatcher, Function1 function, Continuation continuation) {
                return call(function, continuation);
            }

            @Override
            public Object call(Function1 function, Continuation continuation) {
                try {
                    return new RequestResult.Success(function.invoke(continuation));
                } catch (Throwable e) {
                    return new RequestResult.Failure(e);
                }
            }

            @Override
            public Object callAndMap(Function1 action, Continuation continuation) {
                try {
                    return new RequestResult.Success(((MappableResponse) action.invoke(continuation)).transform());
                } catch (Throwable e) {
                    return new RequestResult.Failure(e);
                }
            }
        };
    }
}
