package ru.obletro.i_friends;

import kotlin.coroutines.Continuation;
import unnamed.FlightFilterOptions;
import unnamed.FriendApi;
import unnamed.SerializableFlags;
import ru.obletro.i_friends.api.request.ConnectFriendRequest;

/**
 * A friends API for tests: a test overrides the calls it answers; the others fail. Unlike a
 * java.lang.reflect.Proxy, a call can fail with the server's error itself (a proxy wraps a checked
 * Throwable in UndeclaredThrowableException).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class FriendApiAnswers implements FriendApi {

    /** Throws [error] from a call that declares no exceptions. */
    protected static <E extends Throwable> RuntimeException fail(Throwable error) throws E {
        throw (E) error;
    }

    public Object getFriends(Continuation c) { throw new UnsupportedOperationException(); }
    public Object getFriend(String friendId, Continuation c) { throw new UnsupportedOperationException(); }
    public Object deleteFriend(String friendId, Continuation c) { throw new UnsupportedOperationException(); }
    public Object updateFriendNotifications(String friendId, FlightFilterOptions request, Continuation c) { throw new UnsupportedOperationException(); }
    public Object getFriendAirId(String friendId, Continuation c) { throw new UnsupportedOperationException(); }
    public Object getFriendFlights(String friendId, Continuation c) { throw new UnsupportedOperationException(); }
    public Object getFlights(Continuation c) { throw new UnsupportedOperationException(); }
    public Object getFriendTrip(String id, Continuation c) { throw new UnsupportedOperationException(); }
    public Object getInvite(String inviteCode, Continuation c) { throw new UnsupportedOperationException(); }
    public Object getFriendInvite(Continuation c) { throw new UnsupportedOperationException(); }
    public Object connectFriend(ConnectFriendRequest request, Continuation c) { throw new UnsupportedOperationException(); }
    public Object getFriendSettings(Continuation c) { throw new UnsupportedOperationException(); }
    public Object updateFriendSettings(SerializableFlags request, Continuation c) { throw new UnsupportedOperationException(); }
}
