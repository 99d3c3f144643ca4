package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;
import ru.obletro.domain.errors.ApiError;
import ru.obletro.i_auth.api.AuthApi;
import ru.obletro.i_auth.api.request.AuthGoogleForEmailRequest;
import ru.obletro.i_auth.api.request.AuthGoogleRequest;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage;
import ru.obletro.i_auth.use_case.AuthGoogleForEmailError;
import ru.obletro.i_auth.use_case.SignInWithGoogleUseCase;

/**
 * Google sign-in: Play services' authorization from the activity in front, then the server auth
 * code traded for the app's session.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInUseCaseTest {

    private static Object get(Koin koin, Class<?> type) {
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /**
     * Runs the use case off the main thread and turns the main looper, where Play services' task
     * listeners run, for at most ten seconds.
     */
    private static Object invoke(GoogleSignInUseCase useCase, GoogleSignInRequest type) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<Object> result = executor.submit(() ->
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> useCase.invoke(type, c)));
            for (int i = 0; i < 200; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    return result.get(50, TimeUnit.MILLISECONDS);
                } catch (TimeoutException notYet) {
                    // the next turn
                }
            }
            fail("the sign-in gave no answer within ten seconds");
            return null;
        } finally {
            executor.shutdownNow();
        }
    }

    /**
     * The job from the app's Koin: with an activity in front, Play services answer no authorization
     * here, and the sign-in ends as the generic sign-in error that the sign-up screen shows.
     */
    @Test
    public void withNoAuthorizationFromPlayServicesTheSignInFailsAsGeneric() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        GoogleSignInUseCase useCase = (GoogleSignInUseCase) get(GlobalContext.INSTANCE.get(), GoogleSignInUseCase.class);

        Object result = invoke(useCase, new GoogleSignInRequest(new DefaultGoogleSignIn(List.of(new GoogleScopeProvider(0)), null)));

        assertTrue(((RequestResult.Failure) result).getThrowable() instanceof SignInWithGoogleUseCase.Error.GenericSignInFlowError);
    }

    /**
     * A code that the caller already holds skips Play services: a scoped sign-in trades it at the
     * e-mail endpoint as "gmail" (whose refusals are typed), a default one at the Google endpoint.
     */
    @Test
    public void aHeldCodeGoesToTheEndpointOfItsKindOfSignIn() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        List<Object> requests = new ArrayList<>();
        AuthApi api = (AuthApi) Proxy.newProxyInstance(AuthApi.class.getClassLoader(), new Class<?>[]{AuthApi.class}, (proxy, method, args) -> {
            requests.add(args[0]);
            throw new HttpException(Response.error(409, ResponseBody.create("{}", (MediaType) null)));
        });
        SignInWithGoogleUseCase signIn = new SignInWithGoogleUseCase(
                (RequestResultHandler) get(koin, RequestResultHandler.class), api,
                (UpdateSelfProfileRequest) get(koin, UpdateSelfProfileRequest.class),
                (AuthTokenPreferencesStorage) get(koin, AuthTokenPreferencesStorage.class),
                (UserSignedUpNotifier) get(koin, UserSignedUpNotifier.class),
                (UserSignedUpChangedListener) get(koin, UserSignedUpChangedListener.class));
        GoogleSignInUseCase useCase = new GoogleSignInUseCase(
                (RequestResultHandler) get(koin, RequestResultHandler.class),
                (CurrentActivityHolder) get(koin, CurrentActivityHolder.class),
                (DebugLogger) get(koin, DebugLogger.class),
                (RemoteConfigProvider) get(koin, RemoteConfigProvider.class),
                signIn);

        Object scoped = invoke(useCase, new GoogleSignInRequest(new ScopedGoogleSignIn(List.of(new GoogleScopeProvider(2)), "code-1")));
        Object plain = invoke(useCase, new GoogleSignInRequest(new DefaultGoogleSignIn(List.of(), "code-2")));

        AuthGoogleForEmailRequest forEmail = (AuthGoogleForEmailRequest) requests.get(0);
        assertEquals("code-1", forEmail.getAuthCode());
        assertEquals("gmail", forEmail.getProvider());
        assertTrue(((RequestResult.Failure) scoped).getThrowable() instanceof AuthGoogleForEmailError.AlreadyConnected);
        assertEquals("code-2", ((AuthGoogleRequest) requests.get(1)).getToken());
        assertTrue(((RequestResult.Failure) plain).getThrowable() instanceof ApiError);
    }
}
