package ru.obletro.i_sync.use_case;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.i_sync.feature_request.SyncFlightStatsRecapRequest;
import ru.obletro.i_sync.feature_request.UpdateFrameworksUserIdRequest;
import ru.obletro.i_sync.feature_request.UpdateUserAlertsRequest;
import ru.obletro.i_sync.feature_request.UpdateUserSettingsRequest;
import unnamed.CheckUserLoggedInRequest;
import unnamed.RequestResult;
import unnamed.UpdateUserProfileRequest;
import unnamed.UpdateUserSubscriptionStatusRequest;

/**
 * The user data sync: nothing runs without a logged-in user; with one, every refresh runs in
 * turn, a failing one stopping none of the rest.
 */
public class SyncUserDataUseCaseTest {

    private static <T> T request(Class<T> type, List<String> calls, Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(type.getSimpleName() + (args.length > 1 ? " " + args[0] : ""));
            return answer;
        }));
    }

    private static RequestResult<?> sync(boolean loggedIn, RequestResult<?> profileAnswer, List<String> calls)
            throws InterruptedException {
        RequestResult<?> ok = new RequestResult.Success<>(kotlin.Unit.INSTANCE);
        SyncUserDataUseCase useCase = new SyncUserDataUseCase(
                request(CheckUserLoggedInRequest.class, new ArrayList<>(), new RequestResult.Success<>(loggedIn)),
                request(UpdateUserProfileRequest.class, calls, profileAnswer),
                request(UpdateUserSettingsRequest.class, calls, ok),
                request(UpdateFrameworksUserIdRequest.class, calls, ok),
                request(SyncFlightStatsRecapRequest.class, calls, ok),
                request(UpdateUserSubscriptionStatusRequest.class, calls, ok),
                request(UpdateUserAlertsRequest.class, calls, ok));
        return (RequestResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> useCase.invoke(c));
    }

    @Test
    public void withoutALoggedInUserNothingIsSynced() throws InterruptedException {
        List<String> calls = new ArrayList<>();

        RequestResult<?> result = sync(false, new RequestResult.Success<>(kotlin.Unit.INSTANCE), calls);

        assertEquals(new RequestResult.Success<>(kotlin.Unit.INSTANCE), result);
        assertEquals(List.of(), calls);
    }

    @Test
    public void aFailedProfileRefreshStopsNoneOfTheOthers() throws InterruptedException {
        List<String> calls = new ArrayList<>();

        RequestResult<?> result = sync(true, new RequestResult.Failure(new IOException("offline")), calls);

        assertEquals(new RequestResult.Success<>(kotlin.Unit.INSTANCE), result);
        assertEquals(List.of("UpdateUserProfileRequest", "UpdateUserSettingsRequest", "UpdateFrameworksUserIdRequest",
                "SyncFlightStatsRecapRequest", "UpdateUserSubscriptionStatusRequest false", "UpdateUserAlertsRequest"), calls);
    }
}
