package ru.obletro.byair.features.settings_tab.sub_features.mcp_integrations.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.room.Room;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.database.tables.db.AppDatabase;
import ru.obletro.database.tables.db.tables.user.UserDTO;
import ru.obletro.i_user.api.UserApi;
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase;
import ru.obletro.i_user.use_case.GetUserMcpUrlUseCase;
import unnamed.McpIntegrationsContract;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;

/** The MCP integrations screen asks for the user's MCP URL only for a subscriber. */
@RunWith(RobolectricTestRunner.class)
public class McpIntegrationsLoadMcpUrlCommandHandlerTest {

    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).allowMainThreadQueries().build();
    private final AtomicInteger urlRequests = new AtomicInteger();
    private final RequestResult<Object> offline = new RequestResult.Failure(new IOException("offline"));

    /** The API counts each MCP URL request; the request handler runs the call and reports it failed. */
    private final UserApi api = (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[]{UserApi.class},
            (proxy, method, args) -> {
                if (!method.getName().equals("getUserMcpUrl")) throw new UnsupportedOperationException(method.getName());
                urlRequests.incrementAndGet();
                return null;
            });
    private final RequestResultHandler requests = (RequestResultHandler) Proxy.newProxyInstance(RequestResultHandler.class.getClassLoader(),
            new Class<?>[]{RequestResultHandler.class},
            (proxy, method, args) -> {
                ((Function1<Object, Object>) args[0]).invoke(args[1]);
                return offline;
            });

    private final McpIntegrationsLoadMcpUrlCommandHandler handler = new McpIntegrationsLoadMcpUrlCommandHandler(
            new GetLocalUserInfoUseCase(db.dao()), new GetUserMcpUrlUseCase(requests, api));

    @After
    public void close() {
        db.close();
    }

    private McpIntegrationsContract.McpIntegrationsResult.McpUrlLoaded load(boolean subscriber) throws InterruptedException {
        UserDTO user = new UserDTO("u1", subscriber, "Anna", null, null, null, UserDTO.AuthType.None.INSTANCE, "");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.dao().insertUser(user, c));
        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            Flow<Object> flow = (Flow<Object>) handler.doWork(new McpIntegrationsStoreCommand.LoadMcpUrl(), c);
            return FlowKt.toList(flow, out, c);
        });
        assertEquals(1, out.size());
        return (McpIntegrationsContract.McpIntegrationsResult.McpUrlLoaded) out.get(0);
    }

    @Test
    public void aFreeUserGetsNoUrlAndNothingIsRequested() throws InterruptedException {
        assertNull(load(false).getResult());
        assertEquals(0, urlRequests.get());
    }

    @Test
    public void aSubscriberGetsTheUrlRequestsOutcome() throws InterruptedException {
        assertSame(offline, load(true).getResult());
        assertEquals(1, urlRequests.get());
    }
}
