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

import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabChangeTripsOwnershipCommandHandler;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabStoreCommand;
import ru.obletro.domain.flights.MyFlightsFilter;
import ru.obletro.i_flights.SubscribedToFlightListener;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.request.ChangeTripsOwnershipRequest;
import ru.obletro.i_flights.repository.details.FlightDetailsRepository;
import ru.obletro.i_flights.use_case.ChangeFlightOwnershipUseCase;
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase;
import ru.obletro.i_flights.use_case.UpdateFlightDetailsCacheUseCase;
import ru.obletro.network.result_handler.AdaptiveLayoutConfig;
import ru.obletro.network.result_handler.RequestResultHandlerDelegate;
import unnamed.DispatcherProvider;
import unnamed.RequestResult;
import unnamed.TripsResultWrapper;

/**
 * The my flights tab's ownership change: the selected trips go to the trips endpoint, made a
 * friend's while the own trips are shown and own while a friend's are; the flight listener hears
 * of a done change only.
 */
public class MyFlightsTabChangeTripsOwnershipCommandHandlerTest {

    private final List<ChangeTripsOwnershipRequest> requests = new ArrayList<>();
    private final List<Object> heard = new ArrayList<>();
    private final GetUserTripsFiltersUseCase filters = new GetUserTripsFiltersUseCase();

    private <T> T fake(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    private TripsResultWrapper change(RuntimeException refusal) throws InterruptedException {
        FlightsApi api = fake(FlightsApi.class, (proxy, method, args) -> {
            if (!method.getName().equals("changeTripsOwnership")) throw new AssertionError(method.getName());
            requests.add((ChangeTripsOwnershipRequest) args[0]);
            if (refusal != null) throw refusal;
            return kotlin.Unit.INSTANCE;
        });
        SubscribedToFlightListener listener = fake(SubscribedToFlightListener.class, (proxy, method, args) -> {
            heard.add(args[0]);
            return null;
        });
        ChangeFlightOwnershipUseCase useCase = new ChangeFlightOwnershipUseCase(
                new RequestResultHandlerDelegate(new AdaptiveLayoutConfig(DispatcherProvider.create(),
                        new AdaptiveLayoutConfig.BannerState(), Json.Default, error -> error)),
                api,
                new UpdateFlightDetailsCacheUseCase(fake(FlightDetailsRepository.class, (proxy, method, args) -> {
                    throw new AssertionError("a trips change touches no cached flight");
                })));
        MyFlightsTabChangeTripsOwnershipCommandHandler handler =
                new MyFlightsTabChangeTripsOwnershipCommandHandler(useCase, filters, listener);

        List<Object> events = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            // As the store runs it: the handler takes the store's commands and gives its events.
            Flow<?> flow = handler.handle(FlowKt.flowOf(
                    new MyFlightsTabStoreCommand.ChangeTripsOwnership(Arrays.asList(4L, 9L))));
            return FlowKt.toList(flow, events, continuation);
        });
        assertEquals(1, events.size());
        return (TripsResultWrapper) events.get(0);
    }

    @Test
    public void ownTripsBecomeAFriendsAndTheListenerHearsOfIt() throws InterruptedException {
        TripsResultWrapper result = change(null);

        assertTrue(result.getResult() instanceof RequestResult.Success);
        assertEquals(1, requests.size());
        assertEquals("friend", requests.get(0).getOwnership());
        assertEquals(Arrays.asList(4L, 9L), requests.get(0).getIds());
        assertEquals(Arrays.asList((Object) SubscribedToFlightListener.Event.TripUpdated.INSTANCE), heard);
    }

    @Test
    public void aFriendsTripsBecomeOwn() throws InterruptedException {
        filters.updateActive(active -> active.updateType(new MyFlightsFilter.Type.Friends()));

        change(null);

        assertEquals("mine", requests.get(0).getOwnership());
    }

    @Test
    public void aRefusedChangeReachesTheStoreAndTheListenerHearsNothing() throws InterruptedException {
        RuntimeException refusal = new IllegalStateException("offline");

        TripsResultWrapper result = change(refusal);

        assertSame(refusal, ((RequestResult.Failure) result.getResult()).getThrowable());
        assertTrue(heard.isEmpty());
    }
}
