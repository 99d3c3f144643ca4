package ru.obletro.i_auth.use_case;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;
import ru.obletro.i_auth.api.AuthApi;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.UpdateSelfProfileRequest;
import unnamed.UserSignedUpChangedListener;
import unnamed.UserSignedUpNotifier;

/**
 * The Outlook sign-in over the app's request handling (its error mapper hands an HTTP answer on as
 * an ApiError): 403, 409 and 429 become the typed provider-access, already-connected and
 * limit-reached errors; any other code stays the API's error.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInWithOutlookUseCaseTest {

    private static Object get(Koin koin, Class<?> type) {
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    private static Throwable signInFailure(int httpCode) throws InterruptedException {
        Koin koin = GlobalContext.INSTANCE.get();
        AuthApi api = (AuthApi) Proxy.newProxyInstance(AuthApi.class.getClassLoader(), new Class<?>[]{AuthApi.class}, (proxy, method, args) -> {
            throw new HttpException(Response.error(httpCode, ResponseBody.create("{}", (MediaType) null)));
        });
        SignInWithOutlookUseCase useCase = new SignInWithOutlookUseCase(
                (RequestResultHandler) get(koin, RequestResultHandler.class), api,
                (UpdateSelfProfileRequest) get(koin, UpdateSelfProfileRequest.class),
                (AuthTokenPreferencesStorage) get(koin, AuthTokenPreferencesStorage.class),
                (UserSignedUpNotifier) get(koin, UserSignedUpNotifier.class),
                (UserSignedUpChangedListener) get(koin, UserSignedUpChangedListener.class));
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> useCase.invoke("outlook-token", c));
        return ((RequestResult.Failure) result).getThrowable();
    }

    @Test
    public void theProvidersRefusalsBecomeTypedErrors() throws InterruptedException {
        assertTrue(signInFailure(403) instanceof AuthGoogleForEmailError.ProviderAccess);
        assertTrue(signInFailure(409) instanceof AuthGoogleForEmailError.AlreadyConnected);
        assertTrue(signInFailure(429) instanceof AuthGoogleForEmailError.LimitReached);
        assertTrue(signInFailure(500) instanceof ru.obletro.domain.errors.ApiError);
    }
}
