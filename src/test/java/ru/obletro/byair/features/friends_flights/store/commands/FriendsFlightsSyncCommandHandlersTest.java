package ru.obletro.byair.features.friends_flights.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.i_friends.FriendApiAnswers;
import ru.obletro.i_friends.api.response.FriendFlightsResponseObj;
import ru.obletro.i_friends.api.response.FriendTripResponseObj;
import ru.obletro.i_friends.repository.FriendsRepositoryImpl;
import ru.obletro.i_friends.use_case.FriendFlightsError;
import ru.obletro.i_friends.use_case.ObserveAllFriendsTripsUseCase;
import ru.obletro.i_friends.use_case.ObserveFriendFlightsUseCase;
import ru.obletro.i_friends.use_case.SyncAllFriendsTripsUseCase;
import ru.obletro.i_friends.use_case.SyncFriendFlightsUseCase;
import ru.obletro.network.common_response.CommonDistanceResponseObj;
import ru.obletro.network.errors.CommonApiError;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.FriendApi;
import unnamed.FriendFlightsCacheHolder;
import unnamed.FriendsFlightsStoreAction;
import unnamed.FriendsInviteStorage;
import unnamed.RequestDataDelegateImpl;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.SyncTarget;

/**
 * A friend's trips: a sync stores what the server gives and the observed flights show it; when the
 * user is no longer that person's friend, the stored trips are cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsFlightsSyncCommandHandlersTest {

    private final RequestResultHandler handler = KoinJavaComponent.get(RequestResultHandler.class);

    private String friendError;

    private final FriendApi api = new FriendApiAnswers() {
        @Override
        public Object getFriendFlights(String friendId, Continuation c) {
            if (friendError != null) {
                throw fail(new CommonApiError(403, new JsonObject(Map.of("code", JsonElementKt.JsonPrimitive(friendError))), "no"));
            }
            return new TransformableApiResponse<>(new FriendFlightsResponseObj(List.of(new FriendTripResponseObj(
                    5L, LocalDate.of(2026, 12, 20), "Lisbon", 150L, List.of(), null, null, new CommonDistanceResponseObj(1200, "km")))));
        }
    };

    private final FriendsRepositoryImpl repository = new FriendsRepositoryImpl(handler, new RequestDataDelegateImpl(),
            new FriendsInviteStorage(RuntimeEnvironment.getApplication()), api, new FriendFlightsCacheHolder(RuntimeEnvironment.getApplication()));

    private final FriendsFlightsSyncFlightsCommandHandler sync = new FriendsFlightsSyncFlightsCommandHandler(
            new SyncAllFriendsTripsUseCase(repository), new SyncFriendFlightsUseCase(repository));

    private List<Object> run(unnamed.CommandHandler<?> handler, Object command) throws InterruptedException {
        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(
                handler.handle(FlowKt.flowOf(command)), out, c));
        return out;
    }

    /** The first value that the observe handler gives for the friend (the stored trips). */
    private List<?> observed() throws InterruptedException {
        FriendsFlightsObserveFlightsCommandHandler observe = new FriendsFlightsObserveFlightsCommandHandler(
                new ObserveAllFriendsTripsUseCase(repository), new ObserveFriendFlightsUseCase(repository));
        Object first = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(
                observe.handle(FlowKt.flowOf(new FriendsFlightsStoreCommand.ObserveFlights(new SyncTarget.FriendTarget("friend-42")))), c));
        RequestResult<?> result = ((FriendsFlightsStoreAction.ObserveFriendFlightsResult) first).getResult();
        return (List<?>) ((RequestResult.Success<?>) result).getData();
    }

    @Test
    public void aSyncedFriendsTripsAreObserved() throws InterruptedException {
        run(sync, new FriendsFlightsStoreCommand.SyncFlights(new SyncTarget.FriendTarget("friend-42")));

        List<?> trips = observed();
        assertEquals(1, trips.size());
        assertEquals("Lisbon", ((UserFlightTripInfo) trips.get(0)).getName());
    }

    @Test
    public void noLongerFriendsClearsTheStoredTrips() throws InterruptedException {
        run(sync, new FriendsFlightsStoreCommand.SyncFlights(new SyncTarget.FriendTarget("friend-42")));
        friendError = "NOT_FRIENDS";

        SyncFriendFlightsUseCase useCase = new SyncFriendFlightsUseCase(repository);
        RequestResult<?> result = (RequestResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> useCase.invoke("friend-42", c));

        assertTrue(((RequestResult.Failure) result).getThrowable() instanceof FriendFlightsError.NotFriends);
        assertEquals(List.of(), observed());
    }
}
