package ru.obletro.i_auth.use_case;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.obletro.i_auth.data.token.AuthTokenPreferencesDTO;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage;
import unnamed.RequestResult;

@RunWith(RobolectricTestRunner.class)
public class CheckUserLoggedInUseCaseTest {

    // The launcher acts on a deeplink only for a logged-in user: one whose stored token is not blank.
    @Test
    public void loggedInOnlyWithAStoredTokenThatIsNotBlank() throws InterruptedException {
        AuthTokenPreferencesStorage storage = new AuthTokenPreferencesStorage(RuntimeEnvironment.getApplication());
        CheckUserLoggedInUseCase check = new CheckUserLoggedInUseCase(new GetUserAuthTokenUseCase(storage));

        assertEquals(false, loggedIn(check));

        set(storage, "  ");
        assertEquals(false, loggedIn(check));

        set(storage, "t0k3n");
        assertEquals(true, loggedIn(check));
    }

    private static Object loggedIn(CheckUserLoggedInUseCase check) throws InterruptedException {
        RequestResult<?> result = (RequestResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> check.invoke(c));
        return ((RequestResult.Success<?>) result).getData();
    }

    private static void set(AuthTokenPreferencesStorage storage, String token) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> storage.set(new AuthTokenPreferencesDTO(token), c));
    }
}
