package ru.obletro.byair.features.my_flights_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;

import org.junit.Test;

import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabConnectTripsCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabDeleteTripsCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabRemoveFlightFromTripCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabSeparateTripsCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabStoreCommand;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.request.ConnectTripsRequest;
import ru.obletro.i_flights.api.request.DeleteTripsRequest;
import ru.obletro.i_flights.api.request.SplitTripsRequest;
import ru.obletro.i_flights.use_case.ConnectTripsUseCase;
import ru.obletro.i_flights.use_case.DeleteTripsUseCase;
import ru.obletro.i_flights.use_case.RemoveFlightFromTripUseCase;
import ru.obletro.i_flights.use_case.SplitTripsUseCase;
import ru.obletro.network.result_handler.AdaptiveLayoutConfig;
import ru.obletro.network.result_handler.RequestResultHandlerDelegate;
import unnamed.CommandHandler;
import unnamed.DispatcherProvider;
import unnamed.RequestResult;
import unnamed.TripsResultWrapper;

/**
 * The my flights tab's trips commands: each reaches its own endpoint with the selected trips, and
 * its outcome, a refusal included, goes on to the store.
 */
public class MyFlightsTabTripsCommandHandlersTest {

    private final List<String> calls = new ArrayList<>();
    private RuntimeException refusal;

    private final FlightsApi api = (FlightsApi) Proxy.newProxyInstance(FlightsApi.class.getClassLoader(),
            new Class<?>[]{FlightsApi.class}, (proxy, method, args) -> {
                Object body = args[0];
                List<Long> ids = body instanceof ConnectTripsRequest ? ((ConnectTripsRequest) body).getIds()
                        : body instanceof SplitTripsRequest ? ((SplitTripsRequest) body).getIds()
                        : body instanceof DeleteTripsRequest ? ((DeleteTripsRequest) body).getIds()
                        : Arrays.asList((Long) args[0], (Long) args[1]);
                calls.add(method.getName() + " " + ids);
                if (refusal != null) throw refusal;
                return kotlin.Unit.INSTANCE;
            });

    private final RequestResultHandlerDelegate requests = new RequestResultHandlerDelegate(new AdaptiveLayoutConfig(
            DispatcherProvider.create(), new AdaptiveLayoutConfig.BannerState(), Json.Default, error -> error));

    private RequestResult<?> run(CommandHandler<?> handler, Object command) throws InterruptedException {
        List<Object> events = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            // As the store runs it: the handler takes the store's commands and gives its events.
            Flow<?> flow = handler.handle(FlowKt.flowOf(command));
            return FlowKt.toList(flow, events, continuation);
        });
        assertEquals(1, events.size());
        return ((TripsResultWrapper) events.get(0)).getResult();
    }

    @Test
    public void eachCommandReachesItsEndpointWithTheSelectedTrips() throws InterruptedException {
        List<Long> selected = Arrays.asList(3L, 8L);

        RequestResult<?> connected = run(new MyFlightsTabConnectTripsCommandHandler(new ConnectTripsUseCase(requests, api)),
                new MyFlightsTabStoreCommand.ConnectTrips(selected));
        run(new MyFlightsTabSeparateTripsCommandHandler(new SplitTripsUseCase(requests, api)),
                new MyFlightsTabStoreCommand.SeparateTrips(selected));
        run(new MyFlightsTabDeleteTripsCommandHandler(new DeleteTripsUseCase(requests, api)),
                new MyFlightsTabStoreCommand.DeleteTrips(selected));
        run(new MyFlightsTabRemoveFlightFromTripCommandHandler(new RemoveFlightFromTripUseCase(requests, api)),
                new MyFlightsTabStoreCommand.RemoveFlightFromTrip(5L, 21L));

        assertTrue(connected instanceof RequestResult.Success);
        assertEquals(Arrays.asList("connectTrips [3, 8]", "splitTrips [3, 8]", "deleteTrips [3, 8]",
                "removeFlightFromTrip [5, 21]"), calls);
    }

    @Test
    public void aRefusedDeletionReachesTheStoreAsAFailure() throws InterruptedException {
        refusal = new IllegalStateException("offline");

        RequestResult<?> deleted = run(new MyFlightsTabDeleteTripsCommandHandler(new DeleteTripsUseCase(requests, api)),
                new MyFlightsTabStoreCommand.DeleteTrips(Arrays.asList(3L)));

        assertSame(refusal, ((RequestResult.Failure) deleted).getThrowable());
    }
}
