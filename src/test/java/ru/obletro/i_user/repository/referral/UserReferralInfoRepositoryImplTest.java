package ru.obletro.i_user.repository.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.user.UserReferralInfo;
import ru.obletro.i_user.api.UserApi;
import ru.obletro.i_user.api.request.UpdateUserReferralLinkRequest;
import ru.obletro.i_user.feature_request.GenerateReferralLinkRequest;
import unnamed.MappableResponse;
import unnamed.RequestDataDelegateImpl;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.RequestType;
import unnamed.Wrapper;

/**
 * A new referral link: generated from the code, sent to the API, and the info answered is stored;
 * a link that could not be generated reaches no API call.
 */
@RunWith(RobolectricTestRunner.class)
public class UserReferralInfoRepositoryImplTest {

    // the started app's handler, as the app's Koin gives it to the repositories
    private final RequestResultHandler HANDLER = KoinJavaComponent.get(RequestResultHandler.class);

    private final List<String> sentLinks = new ArrayList<>();

    private final UserApi api = (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[]{UserApi.class}, (proxy, method, args) -> {
        assertEquals("updateUserReferralLink", method.getName());
        String link = ((UpdateUserReferralLinkRequest) args[0]).getLink();
        sentLinks.add(link);
        return (MappableResponse<UserReferralInfo>) () -> new UserReferralInfo("10", 500, "AB12", link, 0, 0, Collections.emptyList());
    });

    private UserReferralInfoRepositoryImpl repository(RequestResult<String> generated) {
        GenerateReferralLinkRequest request = (code, c) -> code.equals("AB12") ? generated : RequestResult.Companion.failure(new IllegalArgumentException(code));
        return new UserReferralInfoRepositoryImpl(HANDLER, new RequestDataDelegateImpl(), api,
                new UserReferralInfoStorage(RuntimeEnvironment.getApplication()), request);
    }

    private static Object generate(UserReferralInfoRepositoryImpl repository) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repository.generateAndUpdateReferralLink("AB12", c));
    }

    @SuppressWarnings("unchecked")
    private static List<Object> stored(UserReferralInfoRepositoryImpl repository) throws InterruptedException {
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(
                (Flow<Object>) repository.loadUserReferralInfo(RequestType.Local.INSTANCE, (Continuation<Object>) (Continuation<?>) c), new ArrayList<>(), c));
    }

    @Test
    public void theGeneratedLinkIsSentAndTheAnswerStored() throws InterruptedException {
        UserReferralInfoRepositoryImpl repository = repository(new RequestResult.Success<>("https://invite.example/AB12"));

        Object result = generate(repository);

        assertEquals(List.of("https://invite.example/AB12"), sentLinks);
        assertEquals("https://invite.example/AB12", ((UserReferralInfo) ((RequestResult.Success<?>) result).getValue()).getLink());
        UserReferralInfo stored = (UserReferralInfo) ((Wrapper<?>) ((RequestResult.Success<?>) stored(repository).get(0)).getValue()).getData();
        assertEquals("https://invite.example/AB12", stored.getLink());
    }

    @Test
    public void aLinkThatCouldNotBeGeneratedReachesNoApiCall() throws InterruptedException {
        UserReferralInfoRepositoryImpl repository = repository(new RequestResult.Failure(new RuntimeException("no link")));

        assertTrue(generate(repository) instanceof RequestResult.Failure);
        assertTrue(sentLinks.isEmpty());
        assertTrue(stored(repository).get(0) instanceof RequestResult.Failure);
    }
}
