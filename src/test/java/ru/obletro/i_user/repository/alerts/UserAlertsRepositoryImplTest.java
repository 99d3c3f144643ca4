package ru.obletro.i_user.repository.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.user.UserAlertsInfo;
import ru.obletro.i_user.api.UserApi;
import ru.obletro.i_user.api.response.UserAlertsResponseObj;
import ru.obletro.i_user.use_case.GetUserAlertsUseCase;
import ru.obletro.i_user.use_case.SyncUserAlertsUseCase;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.MappableResponse;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;

/**
 * The user alerts through their use cases: zero counters before a sync, a sync's alerts read
 * back, and a failed sync keeping the stored alerts.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAlertsRepositoryImplTest {

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static final RequestResultHandler HANDLER = new RequestResultHandler() {
        @Override
        public Object call(CoroutineDispatcher dispatcher, Function1 function, Continuation continuation) {
            return call(function, continuation);
        }

        @Override
        public Object call(Function1 function, Continuation continuation) {
            return callAndMap(function, continuation);
        }

        @Override
        public Object callAndMap(Function1 action, Continuation continuation) {
            try {
                return new RequestResult.Success(((MappableResponse) action.invoke(continuation)).transform());
            } catch (UndeclaredThrowableException e) {
                return new RequestResult.Failure(e.getUndeclaredThrowable());
            } catch (Throwable e) {
                return new RequestResult.Failure(e);
            }
        }
    };

    private static UserAlertsRepositoryImpl repository(Object answer) {
        UserApi api = (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[]{UserApi.class},
                (proxy, method, args) -> {
                    assertEquals("getUserAlerts", method.getName());
                    if (answer instanceof Throwable) throw (Throwable) answer;
                    return answer;
                });
        return new UserAlertsRepositoryImpl(HANDLER, api, new UserAlertsStorage(RuntimeEnvironment.getApplication()));
    }

    private static RequestResult<?> alerts(UserAlertsRepositoryImpl repository) throws InterruptedException {
        GetUserAlertsUseCase useCase = new GetUserAlertsUseCase(repository);
        Flow<?> flow = (Flow<?>) run((s, c) -> useCase.invoke(c));
        return (RequestResult<?>) run((s, c) -> FlowKt.first(flow, c));
    }

    private static RequestResult<?> sync(UserAlertsRepositoryImpl repository) throws InterruptedException {
        SyncUserAlertsUseCase useCase = new SyncUserAlertsUseCase(repository);
        return (RequestResult<?>) run((s, c) -> useCase.invoke(c));
    }

    @Before
    public void clearStoredAlerts() throws InterruptedException {
        // The preferences file outlives one test; each starts with no stored alerts.
        UserAlertsStorage storage = new UserAlertsStorage(RuntimeEnvironment.getApplication());
        run((s, c) -> storage.clearAll(c));
    }

    @Test
    public void aSyncStoresTheServerAlertsThatTheTabsThenRead() throws InterruptedException {
        UserAlertsResponseObj response = new UserAlertsResponseObj(new UserAlertsResponseObj.ProfileObj(2), 5);
        UserAlertsRepositoryImpl repository = repository(new TransformableApiResponse<>(response));

        assertEquals(new RequestResult.Success<>(UserAlertsInfo.Companion.empty()), alerts(repository));
        assertTrue(sync(repository) instanceof RequestResult.Success);
        assertEquals(new RequestResult.Success<>(new UserAlertsInfo(2, 5)), alerts(repository));
    }

    @Test
    public void aFailedSyncReportsTheErrorAndKeepsTheStoredAlerts() throws InterruptedException {
        UserAlertsResponseObj response = new UserAlertsResponseObj(new UserAlertsResponseObj.ProfileObj(1), 3);
        sync(repository(new TransformableApiResponse<>(response)));
        IOException offline = new IOException("offline");

        RequestResult<?> failed = sync(repository(offline));

        assertSame(offline, ((RequestResult.Failure) failed).getThrowable());
        assertEquals(new RequestResult.Success<>(new UserAlertsInfo(1, 3)), alerts(repository(offline)));
    }
}
