package ru.obletro.byair.features.friends_flights.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.i_flights.SubscribedToFlightListener;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.use_case.DeleteTripsUseCase;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.TripsDeletedEvent;

/**
 * Deleting a friend's trips from the friends flights tab goes through the app's trip use case; the
 * app hears that its trips changed only when the delete went through, and the store gets the result
 * either way.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsFlightsTripCommandHandlersTest {

    private final List<SubscribedToFlightListener.Event> heard = new ArrayList<>();
    private final List<Object> deleted = new ArrayList<>();

    private final SubscribedToFlightListener listener = new SubscribedToFlightListener() {
        @Override
        public void onNewEvent(SubscribedToFlightListener.Event event) {
            heard.add(event);
        }

        @Override
        public Flow<SubscribedToFlightListener.Event> getEventsFlow() {
            return FlowKt.emptyFlow();
        }
    };

    /** A trips API whose delete call answers at once, or fails with the given error. */
    private static FlightsApi api(RuntimeException failure) {
        return (FlightsApi) Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class}, (proxy, method, args) -> {
            if (!method.getName().equals("deleteTrips")) throw new UnsupportedOperationException(method.getName());
            if (failure != null) throw failure;
            return Unit.INSTANCE;
        });
    }

    private TripsDeletedEvent delete(FlightsApi api) throws InterruptedException {
        RequestResultHandler results = (RequestResultHandler) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(RequestResultHandler.class), null, null);
        FriendsFlightsDeleteTripsCommandHandler handler = new FriendsFlightsDeleteTripsCommandHandler(new DeleteTripsUseCase(results, api), listener);
        deleted.clear();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(
                handler.handle(FlowKt.flowOf(new FriendsFlightsStoreCommand.DeleteTrips(List.of(7L, 8L)))), deleted, c));
        assertEquals(1, deleted.size());
        return (TripsDeletedEvent) deleted.get(0);
    }

    @Test
    public void deletedTripsAreToldToTheAppAsAChangedTrip() throws InterruptedException {
        TripsDeletedEvent event = delete(api(null));

        assertTrue(event.getResult() instanceof RequestResult.Success);
        assertEquals(List.of(SubscribedToFlightListener.Event.TripUpdated.INSTANCE), heard);
    }

    @Test
    public void aFailedDeleteReachesTheStoreButTheAppHearsNothing() throws InterruptedException {
        TripsDeletedEvent event = delete(api(new IllegalStateException("offline")));

        assertTrue(event.getResult() instanceof RequestResult.Failure);
        assertEquals(List.of(), heard);
    }
}
