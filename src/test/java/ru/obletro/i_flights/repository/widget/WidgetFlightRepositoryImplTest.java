package ru.obletro.i_flights.repository.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.ZonedDateTime;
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
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.flights.FlightBookingDetailsInfo;
import ru.obletro.domain.flights.FlightBookingPurpose;
import ru.obletro.domain.flights.FlightBookingSeatClass;
import ru.obletro.domain.flights.FlightBookingSeatType;
import ru.obletro.domain.flights.FlightTimelinesInfo;
import ru.obletro.domain.flights.WidgetFlightInfo;
import ru.obletro.domain.flights.WidgetFlightStatsInfo;
import ru.obletro.domain.flights.WidgetTripInfo;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.response.GetFlightForWidgetStatsObj;
import unnamed.RequestDataDelegateImpl;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;

/**
 * The flight widget's repository over its stored state: moving the selection through the flights
 * and reading the stored trip back; and the stat the widget shows when there are no flights.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetFlightRepositoryImplTest {

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static WidgetFlightInfo flight(long id) {
        ZonedDateTime time = ZonedDateTime.parse("2026-06-01T10:00Z");
        return new WidgetFlightInfo("BCN", "MAD", "VY" + id, LocalDate.of(2026, 6, 1), AirportFlightStatus.Scheduled.INSTANCE,
                null, time, null, time.plusHours(1), "A1", "B2", "1", "4", null, null,
                new FlightBookingDetailsInfo(null, null, FlightBookingSeatType.None, FlightBookingSeatClass.None, FlightBookingPurpose.None),
                "Barcelona", "Madrid", id, null, new FlightTimelinesInfo(List.of()), false);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static WidgetFlightRepositoryImpl repository(FlightWidgetStorage storage, List<String> apiCalls) {
        RequestResultHandler handler = new RequestResultHandler() {
            @Override
            public Object call(CoroutineDispatcher dispatcher, Function1 function, Continuation continuation) {
                return call(function, continuation);
            }

            @Override
            public Object call(Function1 function, Continuation continuation) {
                return new RequestResult.Success(function.invoke(continuation));
            }

            @Override
            public Object callAndMap(Function1 action, Continuation continuation) {
                return call(action, continuation);
            }
        };
        FlightsApi api = (FlightsApi) Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    apiCalls.add(method.getName());
                    throw new IllegalStateException("no network in this test");
                });
        return new WidgetFlightRepositoryImpl(handler, new RequestDataDelegateImpl(), api, storage);
    }

    private static long selected(FlightWidgetStorage storage) throws InterruptedException {
        return ((FlightWidgetDTO) run((s, c) -> storage.get("", c))).getSelectedFlightId();
    }

    @Test
    public void toggleMovesTheSelectionAndWrapsAroundBothWays() throws InterruptedException {
        FlightWidgetStorage storage = new FlightWidgetStorage(RuntimeEnvironment.getApplication());
        List<String> apiCalls = new ArrayList<>();
        WidgetFlightRepositoryImpl repository = repository(storage, apiCalls);
        run((s, c) -> storage.set("", new FlightWidgetDTO(List.of(flight(1), flight(2), flight(3)), 3L, null, 10), c));

        assertTrue(run((s, c) -> repository.toggleFlight(true, c)) instanceof RequestResult.Success);
        assertEquals(1L, selected(storage));
        run((s, c) -> repository.toggleFlight(false, c));
        assertEquals(3L, selected(storage));
        run((s, c) -> repository.toggleFlight(false, c));
        assertEquals(2L, selected(storage));
        assertTrue(apiCalls.isEmpty());
    }

    @Test
    public void aStoredSelectionThatIsNoLongerAFlightReadsAsTheFirstFlight() throws InterruptedException {
        FlightWidgetStorage storage = new FlightWidgetStorage(RuntimeEnvironment.getApplication());
        WidgetFlightRepositoryImpl repository = repository(storage, new ArrayList<>());
        run((s, c) -> storage.set("", new FlightWidgetDTO(List.of(flight(5), flight(6)), 42L, null, 15), c));

        Flow<?> local = (Flow<?>) run((s, c) -> repository.getLocal(c));
        RequestResult<?> first = (RequestResult<?>) run((s, c) -> FlowKt.first(local, c));
        WidgetTripInfo trip = (WidgetTripInfo) ((RequestResult.Success<?>) first).getData();

        assertEquals(5L, trip.getSelectedFlightId());
        assertEquals(15, trip.getUpdateIntervalMinutes());
        assertEquals(2, trip.getFlights().size());
    }

    @Test
    public void theNoFlightsStatIsTheOneItsTypeNamesAndAnUnknownTypeGivesNone() {
        Json json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
        GetFlightForWidgetStatsObj airports = json.decodeFromString(GetFlightForWidgetStatsObj.Companion.serializer(),
                "{\"type\":\"airports\",\"airports\":{\"total\":12,\"top\":{\"code\":\"BCN\",\"countryFlag\":\"es\"}},"
                        + "\"countries\":{\"total\":4,\"flags\":[\"es\"]}}");
        GetFlightForWidgetStatsObj unknown = json.decodeFromString(GetFlightForWidgetStatsObj.Companion.serializer(),
                "{\"type\":\"seats\",\"countries\":{\"total\":4,\"flags\":[\"es\"]}}");

        assertEquals(new WidgetFlightStatsInfo.Airports(12, "BCN", "es"), airports.transform());
        assertNull(unknown.transform());
    }
}
