package ru.obletro.i_auth.use_case;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.user.CurrencyInfo;
import ru.obletro.domain.user.UserFullInfo;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesDTO;
import ru.obletro.i_auth.data.token.AuthTokenPreferencesStorage;
import ru.obletro.i_auth.feature_request.DeleteAndUpdateSelfProfileRequest;
import ru.obletro.i_auth.feature_request.SyncUserDataRequest;
import unnamed.DataStorageKt;
import unnamed.RequestResult;
import unnamed.UpdateSelfProfileRequest;
import unnamed.UserLogoutListener;
import unnamed.UserSignedUpChangedListener;
import unnamed.UserSignedUpNotifier;

/**
 * Deleting the profile: the token the deletion answers replaces the user's, the listeners are
 * told, the new profile is kept and the data synced; a failed deletion changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteProfileUseCaseTest {

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static final RequestResult<?> OK = new RequestResult.Success<>(kotlin.Unit.INSTANCE);
    private static final UserFullInfo PROFILE = new UserFullInfo("anon-2", new MeasureUnit.TemperatureUnit.Celsius(0),
            new MeasureUnit.DistanceUnit.Km(0), "", null, false, null, "", new CurrencyInfo("USD", "$", "", ""), null,
            UserFullInfo.AuthType.None.INSTANCE, UserFullInfo.TravelStatus.values()[0]);

    private final List<String> calls = new ArrayList<>();
    private final AuthTokenPreferencesStorage storage = new AuthTokenPreferencesStorage(RuntimeEnvironment.getApplication());

    @Before
    public void storeTheUsersToken() throws InterruptedException {
        run((s, c) -> storage.set(new AuthTokenPreferencesDTO("user-token"), c));
    }

    private <T> T fake(Class<T> type, Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(type.getSimpleName() + (args.length > 1 ? " " + ((UserFullInfo) args[0]).getId() : ""));
            return answer;
        }));
    }

    private RequestResult<?> delete(RequestResult<?> deletion) throws InterruptedException {
        ArrayList<UserLogoutListener> listeners = new ArrayList<>();
        listeners.add(fake(UserLogoutListener.class, kotlin.Unit.INSTANCE));
        DeleteProfileUseCase useCase = new DeleteProfileUseCase(storage,
                new UserSignedUpNotifier(listeners, new UserSignedUpChangedListener()),
                fake(SyncUserDataRequest.class, OK),
                fake(DeleteAndUpdateSelfProfileRequest.class, deletion),
                fake(UpdateSelfProfileRequest.class, kotlin.Unit.INSTANCE));
        return (RequestResult<?>) run((s, c) -> useCase.invoke(c));
    }

    private String storedToken() throws InterruptedException {
        return ((AuthTokenPreferencesDTO) run((s, c) -> DataStorageKt.loadNotNull(storage, c))).getToken();
    }

    @Test
    public void aDeletionStoresItsTokenAndProfileThenSyncs() throws InterruptedException {
        RequestResult<?> result = delete(new RequestResult.Success<>(new DeleteAndUpdateSelfProfileRequest.Result(PROFILE, "anon-token")));

        assertEquals(OK, result);
        assertEquals(List.of("DeleteAndUpdateSelfProfileRequest", "UserLogoutListener", "UpdateSelfProfileRequest anon-2",
                "SyncUserDataRequest"), calls);
        assertEquals("anon-token", storedToken());
    }

    @Test
    public void aFailedDeletionKeepsTheUserAndSyncsNothing() throws InterruptedException {
        IOException offline = new IOException("offline");

        RequestResult<?> result = delete(new RequestResult.Failure(offline));

        assertSame(offline, ((RequestResult.Failure) result).getThrowable());
        assertEquals(List.of("DeleteAndUpdateSelfProfileRequest"), calls);
        assertEquals("user-token", storedToken());
    }
}
