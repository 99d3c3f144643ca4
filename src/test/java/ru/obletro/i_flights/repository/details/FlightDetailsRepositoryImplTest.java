package ru.obletro.i_flights.repository.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import ru.obletro.domain.flights.FlightDetailsInfo;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.response.GetFlightDetailsResponseObj;
import ru.obletro.i_flights.data.FlightDetailsMapper;
import ru.obletro.network.response.BaseApiResponse;
import unnamed.AppLogger;
import unnamed.RequestDataDelegateImpl;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.Wrapper;

/**
 * FlightDetailsRepositoryImpl against the test's own API: a flight asked by id is fetched, stored
 * under its id and shown from the store; the cache update rewrites only a stored flight.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightDetailsRepositoryImplTest {

    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    private static final String AIRPORT = "{\"id\":%d,\"name\":\"%s\",\"countryName\":\"Spain\",\"cityName\":\"%s\",\"code\":\"%s\","
            + "\"isFavorite\":false,\"countryFlag\":\"es\",\"weather\":null,\"lat\":1.0,\"lon\":2.0,\"transportInfo\":null,"
            + "\"imageUrl\":null,\"tipsCount\":null,\"airportInfo\":null,\"delayIndex\":null}";

    private static GetFlightDetailsResponseObj flight(long id, String note) {
        return JSON.decodeFromString(GetFlightDetailsResponseObj.Companion.serializer(), "{\"id\":" + id + ",\"code\":\"VY" + id
                + "\",\"status\":\"scheduled\",\"date\":\"2026-04-02\",\"note\":\"" + note + "\""
                + ",\"depAirport\":" + String.format(AIRPORT, 1, "El Prat", "Barcelona", "BCN")
                + ",\"arrAirport\":" + String.format(AIRPORT, 2, "Barajas", "Madrid", "MAD")
                + ",\"airline\":{\"id\":7,\"code\":\"VY\",\"name\":\"Vueling\",\"squareImage\":null}"
                + ",\"aircraft\":{\"model\":{\"id\":3,\"name\":\"A320\",\"canEdit\":false},\"tailNumber\":{\"id\":null,\"name\":null,\"canEdit\":true}}"
                + ",\"distance\":{\"value\":480,\"unit\":\"km\"}"
                + ",\"flightTimes\":{\"departure\":{\"gateDeparture\":null,\"taxi\":null,\"takeOff\":null},"
                + "\"arrival\":{\"landing\":null,\"taxi\":null,\"gateArrival\":null},\"totals\":null}}");
    }

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static FlightDetailsRepositoryImpl repository(FlightDetailsStorage storage, List<String> calls) {
        RequestResultHandler handler = new RequestResultHandler() {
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
                throw new UnsupportedOperationException();
            }
        };
        FlightsApi api = (FlightsApi) Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[0]);
                    return new BaseApiResponse<>(flight(Long.parseLong(String.valueOf(args[0])), "from the API"));
                });
        return new FlightDetailsRepositoryImpl(handler, new RequestDataDelegateImpl(), api, new FlightDetailsMapper(), storage,
                AppLogger.INSTANCE);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFlightAskedByIdIsFetchedStoredUnderItsIdAndShownFromTheStore() throws InterruptedException {
        FlightDetailsStorage storage = new FlightDetailsStorage(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        FlightDetailsRepositoryImpl repository = repository(storage, calls);

        Flow<RequestResult<Wrapper<FlightDetailsInfo>>> details = (Flow<RequestResult<Wrapper<FlightDetailsInfo>>>) run((s, c) ->
                repository.getFlightDetails(new FlightDetailsRepository.DetailsType.FlightId(77L), 60_000L, c));
        RequestResult<Wrapper<FlightDetailsInfo>> first = (RequestResult<Wrapper<FlightDetailsInfo>>) run((s, c) -> FlowKt.first(details, c));

        FlightDetailsInfo info = ((RequestResult.Success<Wrapper<FlightDetailsInfo>>) first).getData().getData();
        assertEquals(77L, info.getId());
        assertEquals("from the API", info.getNote());
        assertEquals("getFlightDetailsById 77", calls.get(0));
        assertEquals("from the API", ((FlightDetailsInfo) run((s, c) -> storage.get("flight_id_77", c))).getNote());
    }

    @Test
    public void theCacheUpdateRewritesOnlyAStoredFlight() throws InterruptedException {
        FlightDetailsStorage storage = new FlightDetailsStorage(RuntimeEnvironment.getApplication());
        List<String> calls = new ArrayList<>();
        FlightDetailsRepositoryImpl repository = repository(storage, calls);
        FlightDetailsInfo stored = new FlightDetailsMapper().invoke(flight(88L, "old"));
        run((s, c) -> repository.insertOrUpdateFlightDetailsCache(stored, c));

        run((s, c) -> repository.updateFlightDetailsCache(88L, info -> info.copy(info.getId(), info.getFlightIata(), info.getStatus(),
                info.getDate(), info.getDeparture(), info.getArrival(), info.getDurationMinutes(), info.getAirline(),
                info.getSubscriptionType(), info.getBookingDetails(), info.getPositionsInfo(), info.getOperatorInfo(), "new",
                info.getTimelines(), info.getSource(), info.getLastUpdate(), info.getAircraftInfo(), info.getServices(),
                info.getOwnership(), info.getTravelDocsState(), info.getDistance(), info.getCheckInUrl(), info.getNotificationsType(),
                info.getFlightTimes(), info.getContinuationOf(), info.getTrip()), c));
        int[] unknownBuilt = {0};
        run((s, c) -> repository.updateFlightDetailsCache(99L, info -> { unknownBuilt[0]++; return info; }, c));

        assertEquals("new", ((FlightDetailsInfo) run((s, c) -> storage.get("flight_id_88", c))).getNote());
        assertEquals(0, unknownBuilt[0]);
        assertTrue(calls.isEmpty());
    }
}
