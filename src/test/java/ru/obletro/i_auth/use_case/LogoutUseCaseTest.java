package ru.obletro.i_auth.use_case;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;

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
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.i_auth.api.AuthApi;
import ru.obletro.i_auth.api.request.AuthTokenRequest;
import ru.obletro.i_auth.api.response.AuthTokenResponseObj;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesDTO;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage;
import ru.obletro.i_auth.feature_request.ProvideSystemDistanceUnitsRequest;
import ru.obletro.i_auth.feature_request.ProvideSystemTemperatureUnitsRequest;
import ru.obletro.i_auth.feature_request.SyncUserDataRequest;
import ru.obletro.i_auth.feature_request.UpdateFcmTokenRequest;
import ru.obletro.i_auth.repository.UserDeviceIdRepository;
import ru.obletro.network.response.TransformableApiResponse;
import unnamed.DataStorageKt;
import unnamed.MappableResponse;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.UserLogoutListener;
import unnamed.UserSignedUpChangedListener;
import unnamed.UserSignedUpNotifier;

/**
 * Logging out through the token use case: the server logout, the stored token replaced by a new
 * anonymous one, the listeners told and the user data synced, each step only after the last one
 * succeeded.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutUseCaseTest {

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
            try {
                return new RequestResult.Success(function.invoke(continuation));
            } catch (UndeclaredThrowableException e) {
                return new RequestResult.Failure(e.getUndeclaredThrowable());
            } catch (Throwable e) {
                return new RequestResult.Failure(e);
            }
        }

        @Override
        public Object callAndMap(Function1 action, Continuation continuation) {
            RequestResult result = (RequestResult) call(action, continuation);
            return result instanceof RequestResult.Success
                    ? new RequestResult.Success(((MappableResponse) ((RequestResult.Success) result).getValue()).transform())
                    : result;
        }
    };

    private static final RequestResult<?> OK = new RequestResult.Success<>(kotlin.Unit.INSTANCE);

    private final List<String> calls = new ArrayList<>();
    private final AuthTokenPreferencesStorage storage = new AuthTokenPreferencesStorage(RuntimeEnvironment.getApplication());

    @Before
    public void storeTheUsersToken() throws InterruptedException {
        run((s, c) -> storage.set(new AuthTokenPreferencesDTO("user-token"), c));
    }

    private static <T> T fake(Class<T> type, List<String> calls, Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(type.getSimpleName());
            return answer;
        }));
    }

    private RequestResult<?> logout(Throwable logoutFailure, Object tokenAnswer) throws InterruptedException {
        AuthApi api = (AuthApi) Proxy.newProxyInstance(AuthApi.class.getClassLoader(), new Class<?>[]{AuthApi.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("logout")) {
                        calls.add("logout");
                        if (logoutFailure != null) throw logoutFailure;
                        return kotlin.Unit.INSTANCE;
                    }
                    AuthTokenRequest request = (AuthTokenRequest) args[0];
                    calls.add(method.getName() + " " + request.getDeviceId() + " " + request.getLanguage());
                    if (tokenAnswer instanceof Throwable) throw (Throwable) tokenAnswer;
                    return tokenAnswer;
                });
        UpdateUserAuthTokenUseCase updateToken = new UpdateUserAuthTokenUseCase(HANDLER, api, storage, () -> "en",
                fake(UpdateFcmTokenRequest.class, calls, OK),
                fake(UserDeviceIdRepository.class, new ArrayList<>(), "device-1"),
                fake(ProvideSystemDistanceUnitsRequest.class, new ArrayList<>(), new RequestResult.Success<>(new MeasureUnit.DistanceUnit.Km(0))),
                fake(ProvideSystemTemperatureUnitsRequest.class, new ArrayList<>(), new RequestResult.Success<>(new MeasureUnit.TemperatureUnit.Celsius(0))));
        ArrayList<UserLogoutListener> listeners = new ArrayList<>();
        listeners.add(fake(UserLogoutListener.class, calls, kotlin.Unit.INSTANCE));
        LogoutUseCase useCase = new LogoutUseCase(HANDLER, api, storage,
                new UserSignedUpNotifier(listeners, new UserSignedUpChangedListener()), updateToken,
                fake(SyncUserDataRequest.class, calls, OK));
        return (RequestResult<?>) run((s, c) -> useCase.invoke(c));
    }

    private String storedToken() throws InterruptedException {
        return ((AuthTokenPreferencesDTO) run((s, c) -> DataStorageKt.loadNotNull(storage, c))).getToken();
    }

    @Test
    public void aLogoutSwapsInANewAnonymousTokenThenSyncs() throws InterruptedException {
        RequestResult<?> result = logout(null, new TransformableApiResponse<>(new AuthTokenResponseObj("anon-token")));

        assertEquals(OK, result);
        assertEquals(List.of("logout", "UserLogoutListener", "getAuthTokenAnon device-1 en", "UpdateFcmTokenRequest",
                "SyncUserDataRequest"), calls);
        assertEquals("anon-token", storedToken());
    }

    @Test
    public void aFailedServerLogoutKeepsTheUsersToken() throws InterruptedException {
        IOException offline = new IOException("offline");

        RequestResult<?> result = logout(offline, null);

        assertSame(offline, ((RequestResult.Failure) result).getThrowable());
        assertEquals(List.of("logout"), calls);
        assertEquals("user-token", storedToken());
    }

    @Test
    public void aFailedNewTokenStopsTheSync() throws InterruptedException {
        IOException offline = new IOException("offline");

        RequestResult<?> result = logout(null, offline);

        assertTrue(result instanceof RequestResult.Failure);
        assertEquals(List.of("logout", "UserLogoutListener", "getAuthTokenAnon device-1 en"), calls);
    }
}
