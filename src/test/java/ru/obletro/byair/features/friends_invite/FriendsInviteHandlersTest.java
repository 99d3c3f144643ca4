package ru.obletro.byair.features.friends_invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import ru.obletro.byair.features.friends_invite.store.commands.FriendsInviteLoadInviteCommandHandler;
import ru.obletro.byair.features.friends_invite.store.commands.FriendsInviteStoreCommand;
import ru.obletro.byair.features.friends_invite.sub_features.connect.store.commands.FriendsConnectConnectCommandHandler;
import ru.obletro.byair.features.friends_invite.sub_features.connect.store.commands.FriendsConnectStoreCommand;
import ru.obletro.domain.errors.ApiError;
import ru.obletro.i_friends.FriendApiAnswers;
import ru.obletro.i_friends.api.request.ConnectFriendRequest;
import ru.obletro.i_friends.api.error.FriendsInviteError;
import ru.obletro.i_friends.api.response.FriendsInviteResponseObj;
import ru.obletro.i_friends.repository.FriendsRepositoryImpl;
import ru.obletro.i_friends.use_case.ConnectFriendUseCase;
import ru.obletro.i_friends.use_case.GetFriendsInviteUseCase;
import ru.obletro.network.errors.CommonApiError;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.ConnectParams;
import unnamed.FriendApi;
import unnamed.FriendFlightsCacheHolder;
import unnamed.FriendsConnectResult;
import unnamed.FriendsInviteStorage;
import unnamed.InviteLoaded;
import unnamed.InviteRequest;
import unnamed.RequestDataDelegateImpl;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The friends invite: the user's invite comes from the server and is shown from storage first the
 * next time; accepting an invite turns the server's invite error codes into their invite errors.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsInviteHandlersTest {

    // the started app's handler, as the app's Koin gives it to the use cases
    private final RequestResultHandler handler = KoinJavaComponent.get(RequestResultHandler.class);

    private final List<String> calls = new ArrayList<>();

    /** A friends API that answers the invite, or fails every connect with the given server error code. */
    private FriendApi api(String connectErrorCode) {
        return new FriendApiAnswers() {
            @Override
            public Object getFriendInvite(Continuation c) {
                calls.add("getFriendInvite");
                return new TransformableApiResponse<>(new FriendsInviteResponseObj("K7Q2", "https://flights.example/invite/K7Q2", null));
            }

            @Override
            public Object connectFriend(ConnectFriendRequest request, Continuation c) {
                throw fail(new CommonApiError(409, new JsonObject(Map.of("code", JsonElementKt.JsonPrimitive(connectErrorCode))), "refused"));
            }
        };
    }

    private List<Object> run(Object handler, Object command) throws InterruptedException {
        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(
                ((unnamed.CommandHandler<?>) handler).handle(FlowKt.flowOf(command)), out, c));
        return out;
    }

    @Test
    public void theInviteIsShownFromStorageFirstTheNextTime() throws InterruptedException {
        FriendApi api = api(null);
        FriendsInviteLoadInviteCommandHandler load = new FriendsInviteLoadInviteCommandHandler(new GetFriendsInviteUseCase(
                new FriendsRepositoryImpl(handler, new RequestDataDelegateImpl(), new FriendsInviteStorage(RuntimeEnvironment.getApplication()), api,
                new FriendFlightsCacheHolder(RuntimeEnvironment.getApplication()))));

        run(load, new FriendsInviteStoreCommand.LoadInvite());
        List<Object> second = run(load, new FriendsInviteStoreCommand.LoadInvite());

        assertEquals(List.of("getFriendInvite", "getFriendInvite"), calls);
        Wrapper<?> first = (Wrapper<?>) ((RequestResult.Success<?>) ((InviteLoaded) second.get(0)).getResult()).getData();
        assertEquals(WrapperState.Cached, first.getState());
        assertEquals(new InviteRequest("K7Q2", "https://flights.example/invite/K7Q2", 0), first.getData());
    }

    private Throwable connect(String code) throws InterruptedException {
        FriendsConnectConnectCommandHandler connect = new FriendsConnectConnectCommandHandler(new ConnectParams("K7Q2"), new ConnectFriendUseCase(handler, api(code)));
        List<Object> out = run(connect, new FriendsConnectStoreCommand.Connect(true));
        assertEquals(1, out.size());
        return ((RequestResult.Failure) ((FriendsConnectResult) out.get(0)).getResult()).getThrowable();
    }

    @Test
    public void aKnownInviteErrorCodeBecomesItsInviteError() throws InterruptedException {
        assertTrue(connect("ALREADY_FRIENDS") instanceof FriendsInviteError.AlreadyFriends);
        assertTrue(connect("INVITE_EXHAUSTED") instanceof FriendsInviteError.InviteExhausted);
    }

    @Test
    public void anUnknownErrorCodeStaysTheServersError() throws InterruptedException {
        Throwable error = connect("RATE_LIMITED");

        assertTrue(error instanceof ApiError);
        assertEquals(409, ((ApiError) error).getErrorCode());
    }
}
