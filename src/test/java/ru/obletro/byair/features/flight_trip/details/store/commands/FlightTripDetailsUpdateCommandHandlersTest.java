package ru.obletro.byair.features.flight_trip.details.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;

import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.request.UpdateTripNameRequest;
import ru.obletro.i_flights.api.request.UpdateTripPurposeRequest;
import ru.obletro.i_flights.use_case.UpdateTripNameUseCase;
import ru.obletro.i_flights.use_case.UpdateTripPurposeUseCase;
import ru.obletro.network.result_handler.AdaptiveLayoutConfig;
import ru.obletro.network.result_handler.RequestResultHandlerDelegate;
import unnamed.CommandHandler;
import unnamed.DispatcherProvider;
import unnamed.RequestResult;
import unnamed.TripNameUpdated;
import unnamed.TripPurposeUpdated;

/**
 * The trip details' rename and purpose commands: each reaches the trip's endpoint with its own
 * value, and the store gets the result with the value the command names.
 */
public class FlightTripDetailsUpdateCommandHandlersTest {

    private final List<Object[]> calls = new ArrayList<>();

    private final FlightsApi api = (FlightsApi) Proxy.newProxyInstance(FlightsApi.class.getClassLoader(),
            new Class<?>[]{FlightsApi.class}, (proxy, method, args) -> {
                calls.add(new Object[]{method.getName(), args[0], args[1]});
                return kotlin.Unit.INSTANCE;
            });

    private final RequestResultHandlerDelegate handler = new RequestResultHandlerDelegate(new AdaptiveLayoutConfig(
            DispatcherProvider.create(), new AdaptiveLayoutConfig.BannerState(), Json.Default, error -> error));

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object run(CommandHandler handler, Object command) throws InterruptedException {
        List<Object> events = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            // As the store runs it: the handler takes the store's commands and gives its events.
            Flow<?> flow = handler.handle(FlowKt.flowOf(command));
            return FlowKt.toList(flow, events, continuation);
        });
        assertEquals(1, events.size());
        return events.get(0);
    }

    @Test
    public void aRenameSendsTheNewNameForTheTripAndKeepsTheOldOne() throws InterruptedException {
        TripNameUpdated updated = (TripNameUpdated) run(
                new FlightTripDetailsUpdateNameCommandHandler(new UpdateTripNameUseCase(handler, api)),
                new FlightTripDetailsStoreCommand.UpdateTripName(42L, "Lisbon", "Trip 1"));

        assertEquals("updateTripName", calls.get(0)[0]);
        assertEquals("42", calls.get(0)[1]);
        assertEquals("Lisbon", ((UpdateTripNameRequest) calls.get(0)[2]).getName());
        assertSame(RequestResult.Success.class, updated.getNewName().getClass());
        assertEquals("Trip 1", updated.getOldName());
    }

    @Test
    public void aPurposeGoesToItsTrip() throws InterruptedException {
        TripPurposeUpdated updated = (TripPurposeUpdated) run(
                new FlightTripDetailsUpdatePurposeCommandHandler(new UpdateTripPurposeUseCase(handler, api)),
                new FlightTripDetailsStoreCommand.UpdateTripPurpose(42L, UserFlightTripInfo.Purpose.Business));

        assertEquals("updateTripPurpose", calls.get(0)[0]);
        assertEquals("42", calls.get(0)[1]);
        assertEquals("business", ((UpdateTripPurposeRequest) calls.get(0)[2]).getPurpose());
        assertSame(UserFlightTripInfo.Purpose.Business, updated.getOldPurpose());
    }
}
