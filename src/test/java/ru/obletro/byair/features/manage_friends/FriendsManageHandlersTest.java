package ru.obletro.byair.features.manage_friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import ru.obletro.byair.features.manage_friends.store.commands.ManageFriendsStoreCommand;
import ru.obletro.byair.features.manage_friends.store.commands.ManageFriendsUpdateShareSettingsCommandHandler;
import ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands.FriendDetailsRemoveFriendCommandHandler;
import ru.obletro.byair.features.manage_friends.sub_features.friend_details.store.commands.FriendDetailsStoreCommand;
import ru.obletro.i_friends.api.response.FriendsShareSettingsResponseObj;
import ru.obletro.i_friends.use_case.RemoveFriendUseCase;
import ru.obletro.i_friends.use_case.UpdateFriendsShareSettingsUseCase;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.FriendApi;
import unnamed.FriendDetailsParams;
import unnamed.FriendRemoved;
import unnamed.FriendsSettings;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.SerializableFlags;
import unnamed.ShareSettingsResult;

/**
 * Managing friends: the friend of the details screen is the one removed, and the share settings
 * reach the server under the names its answer uses.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendsManageHandlersTest {

    private final RequestResultHandler handler = KoinJavaComponent.get(RequestResultHandler.class);

    private final List<String> calls = new ArrayList<>();

    private final FriendApi api = (FriendApi) Proxy.newProxyInstance(FriendApi.class.getClassLoader(), new Class<?>[]{FriendApi.class}, (proxy, method, args) -> {
        switch (method.getName()) {
            case "deleteFriend":
                calls.add("deleteFriend " + args[0]);
                return Unit.INSTANCE;
            case "updateFriendSettings":
                calls.add(Json.Default.encodeToString(SerializableFlags.Companion.serializer(), (SerializableFlags) args[0]));
                return new TransformableApiResponse<>(new FriendsShareSettingsResponseObj(true, null));
            default:
                throw new UnsupportedOperationException(method.getName());
        }
    });

    private List<Object> run(Object handler, Object command) throws InterruptedException {
        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(
                ((unnamed.CommandHandler<?>) handler).handle(FlowKt.flowOf(command)), out, c));
        return out;
    }

    @Test
    public void theDetailsScreensFriendIsRemoved() throws InterruptedException {
        List<Object> out = run(new FriendDetailsRemoveFriendCommandHandler(new FriendDetailsParams("friend-42"), new RemoveFriendUseCase(handler, api)),
                new FriendDetailsStoreCommand.RemoveFriend());

        assertEquals(List.of("deleteFriend friend-42"), calls);
        assertTrue(((FriendRemoved) out.get(0)).getResult() instanceof RequestResult.Success);
    }

    @Test
    public void theShareSettingsAreSentUnderTheServersNames() throws InterruptedException {
        List<Object> out = run(new ManageFriendsUpdateShareSettingsCommandHandler(new UpdateFriendsShareSettingsUseCase(handler, api)),
                new ManageFriendsStoreCommand.UpdateShareSettings(true, false));

        assertEquals(List.of("{\"shareMyFlights\":true,\"shareFlightStats\":false}"), calls);
        RequestResult<?> result = ((ShareSettingsResult) out.get(0)).getResult();
        assertEquals(new FriendsSettings(true, false), ((RequestResult.Success<?>) result).getData());
    }
}
