package ru.obletro.byair.features.add_manual_flight.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;

import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.flights.FlightDetailsInfo;
import ru.obletro.i_flights.SubscribedToFlightListener;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.request.AddManualFlightRequest;
import ru.obletro.i_flights.api.response.AddManualFlightResponseObj;
import ru.obletro.i_flights.use_case.AddManualFlightUseCase;
import ru.obletro.network.response.TransformableApiResponse;
import ru.obletro.network.result_handler.AdaptiveLayoutConfig;
import ru.obletro.network.result_handler.RequestResultHandlerDelegate;
import unnamed.AddFlightResult;
import unnamed.DispatcherProvider;
import unnamed.RequestResult;

/**
 * The manual flight form's add command: the command's values go to the add endpoint, the flight
 * listener hears of a saved flight only, and the store gets the result either way.
 */
public class AddManualFlightAddCommandHandlerTest {

    private final List<AddManualFlightRequest> requests = new ArrayList<>();
    private final List<Object> heard = new ArrayList<>();

    private <T> T fake(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    private AddFlightResult add(RuntimeException refusal) throws InterruptedException {
        FlightsApi api = fake(FlightsApi.class, (proxy, method, args) -> {
            if (!method.getName().equals("addManualFlight")) throw new AssertionError(method.getName());
            requests.add((AddManualFlightRequest) args[0]);
            if (refusal != null) throw refusal;
            return new TransformableApiResponse<>(new AddManualFlightResponseObj(77L));
        });
        SubscribedToFlightListener listener = fake(SubscribedToFlightListener.class, (proxy, method, args) -> {
            heard.add(args[0]);
            return null;
        });
        AddManualFlightUseCase useCase = new AddManualFlightUseCase(
                new RequestResultHandlerDelegate(new AdaptiveLayoutConfig(DispatcherProvider.create(),
                        new AdaptiveLayoutConfig.BannerState(), Json.Default, error -> error)),
                api);
        AddManualFlightAddCommandHandler handler = new AddManualFlightAddCommandHandler(useCase, listener);
        ZonedDateTime departure = ZonedDateTime.parse("2026-12-01T08:00:00Z");
        AddManualFlightStoreCommand.AddFlight command = new AddManualFlightStoreCommand.AddFlight(
                5L, 6L, 3L, 10L, "12", "", 20L, 30L, "C", null, null, "14A", null, null,
                departure.plusHours(3), departure, "SU100", "XYZ123", AirportFlightStatus.Scheduled.INSTANCE,
                null, null, FlightDetailsInfo.FlightOwnership.Mine);

        List<Object> events = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            // As a store runs it: the handler takes the store's commands and gives its events.
            Flow<?> flow = handler.handle(FlowKt.flowOf(command));
            return FlowKt.toList(flow, events, continuation);
        });
        assertEquals(1, events.size());
        return (AddFlightResult) events.get(0);
    }

    @Test
    public void aSavedFlightReachesTheStoreAndTheListener() throws InterruptedException {
        AddFlightResult result = add(null);

        assertEquals(new RequestResult.Success<>(77L), result.getResult());
        AddManualFlightRequest request = requests.get(0);
        assertEquals(Long.valueOf(30L), request.getDivertedAirportId());
        assertEquals("XYZ123", request.getBookingCode());
        assertEquals("14A", request.getSeatNumber());
        assertEquals(Long.valueOf(6L), request.getAircraftTailNumberId());
        assertEquals(Arrays.asList((Object) SubscribedToFlightListener.Event.ManualFlightSaved.INSTANCE), heard);
    }

    @Test
    public void aRefusedFlightReachesTheStoreAndTheListenerHearsNothing() throws InterruptedException {
        RuntimeException refusal = new IllegalStateException("offline");

        AddFlightResult result = add(refusal);

        assertSame(refusal, ((RequestResult.Failure) result.getResult()).getThrowable());
        assertTrue(heard.isEmpty());
    }
}
