package ru.obletro.byair.features.friends_flights.store.commands;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.database.tables.db.AppDatabase;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.domain.flights.UserFlightTripInfo;
import ru.obletro.i_flights.repository.user_flights.UserFlightsRepository;
import ru.obletro.i_flights.use_case.GetUserFlightsUseCase;
import ru.obletro.i_friends.FriendApiAnswers;
import ru.obletro.i_friends.api.response.FriendResponseObj;
import ru.obletro.i_friends.api.response.FriendTripResponseObj;
import ru.obletro.i_friends.use_case.ObserveFriendsUseCase;
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase;
import ru.obletro.network.common_response.CommonDistanceResponseObj;
import ru.obletro.network.response.TransformableListApiResponse;
import unnamed.ConnectedFriend;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.RequestType;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The friends flights screen loads the signed-in user's friends and the trips that the user added
 * for friends (the stored ones only); a signed-out user's friends are not asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsFlightsLoadDataCommandHandlerTest {

    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();

    private final List<String> calls = new ArrayList<>();

    private final FriendApiAnswers api = new FriendApiAnswers() {
        @Override
        public Object getFriends(Continuation c) {
            calls.add("getFriends");
            return new TransformableListApiResponse<>(List.of(new FriendResponseObj("friend-42", "Bea", null, 2, null)));
        }
    };

    private static UserFlightTripInfo trip(long id, String name) {
        return new FriendTripResponseObj(id, LocalDate.of(2026, 12, 20), name, 150L, List.of(), null, null, new CommonDistanceResponseObj(1200, "km")).transform();
    }

    /** The stored trips by ownership and status: the active and finished ones added for friends. */
    private final UserFlightsRepository flights = new UserFlightsRepository() {
        private Object trips(RequestType requestType, FlightType type, String status) {
            calls.add(status + " " + type + " " + requestType);
            return FlowKt.flowOf(new RequestResult.Success<>(new Wrapper<>(List.of(trip(status.equals("active") ? 1L : 2L, status + " " + type)), WrapperState.Cached)));
        }

        @Override
        public Object getActiveUserFlights(RequestType requestType, FlightType type, Continuation c) {
            return trips(requestType, type, "active");
        }

        @Override
        public Object getFinishedUserFlights(RequestType requestType, FlightType type, Continuation c) {
            return trips(requestType, type, "finished");
        }

        @Override
        public Object updateActiveFlightsCache(FlightType type, List trips, Continuation c) {
            throw new UnsupportedOperationException();
        }
    };

    private final FriendsFlightsLoadDataCommandHandler handler = new FriendsFlightsLoadDataCommandHandler(
            new GetLocalUserInfoUseCase(db.dao()),
            new ObserveFriendsUseCase(KoinJavaComponent.get(RequestResultHandler.class), api),
            new GetUserFlightsUseCase(flights));

    @After
    public void close() {
        db.close();
    }

    private UserWithFriendsFlights load(UserDTO user) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.dao().insertUser(user, c));
        return (UserWithFriendsFlights) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> TimeoutKt.withTimeout(10_000L, (s2, c2) -> FlowKt.first(
                handler.handle(FlowKt.flowOf(new FriendsFlightsStoreCommand.LoadData())), c2), c));
    }

    @Test
    public void aSignedInUserGetsTheirFriendsAndTheStoredTripsAddedForFriends() throws InterruptedException {
        UserWithFriendsFlights data = load(new UserDTO("u1", false, "Anna", null, null, null, new UserDTO.AuthType.Email("anna@example.org"), ""));

        assertEquals("u1", data.getUser().getId());
        assertEquals("Bea", ((ConnectedFriend) data.getFriends().get(0)).getName());
        assertEquals("active Friends", ((UserFlightTripInfo) data.getActiveTrips().get(0)).getName());
        assertEquals("finished Friends", ((UserFlightTripInfo) data.getFinishedTrips().get(0)).getName());
        calls.sort(null);
        assertEquals(List.of("active Friends Local", "finished Friends Local", "getFriends"), calls);
    }

    @Test
    public void aSignedOutUsersFriendsAreNotAskedFor() throws InterruptedException {
        UserWithFriendsFlights data = load(new UserDTO("u2", true, "", null, null, null, UserDTO.AuthType.None.INSTANCE, ""));

        assertEquals(List.of(), data.getFriends());
        assertEquals(List.of("active Friends Local", "finished Friends Local"), calls);
    }
}
