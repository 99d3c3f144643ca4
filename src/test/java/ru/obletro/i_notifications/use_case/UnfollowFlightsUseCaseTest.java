package ru.obletro.i_notifications.use_case;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import ru.obletro.domain.errors.ApiError;
import ru.obletro.i_notifications.api.NotificationsApi;
import ru.obletro.i_notifications.api.request.SubscribeToFlightRequest;
import ru.obletro.i_notifications.feature_request.FlightUnfollowedRequest;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;

/**
 * Unfollowing a flight: the unsubscribe call carries the flight, its codeshare and the phone in
 * international form, and the app hears of the unfollow only when the call succeeded.
 */
public class UnfollowFlightsUseCaseTest {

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
                // the proxy wraps what the API throws
                return new RequestResult.Failure(e.getUndeclaredThrowable());
            }
        }

        @Override
        public Object callAndMap(Function1 action, Continuation continuation) {
            throw new UnsupportedOperationException();
        }
    };

    private final List<SubscribeToFlightRequest> sent = new ArrayList<>();
    private final List<FlightUnfollowedRequest.Params> told = new ArrayList<>();
    private Throwable apiFailure;

    private final UnfollowFlightsUseCase useCase = new UnfollowFlightsUseCase(HANDLER,
            (NotificationsApi) Proxy.newProxyInstance(NotificationsApi.class.getClassLoader(), new Class<?>[]{NotificationsApi.class}, (proxy, method, args) -> {
                assertEquals("unsubscribeFlight", method.getName());
                sent.add((SubscribeToFlightRequest) args[0]);
                if (apiFailure != null) throw apiFailure;
                return Unit.INSTANCE;
            }),
            new FlightUnfollowedRequest() {
                @Override
                public Object invoke(Params params, Continuation<? super Unit> continuation) {
                    told.add(params);
                    return Unit.INSTANCE;
                }
            });

    private RequestResult<?> unfollow(UnfollowFlightsUseCase.FlightType type) throws InterruptedException {
        return (RequestResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> useCase.invoke(new UnfollowFlightsUseCase.Params(type), c));
    }

    @Test
    public void aPhoneUnfollowSendsTheFullNumberAndTellsTheAppTheSameType() throws InterruptedException {
        UnfollowFlightsUseCase.FlightType.Single type = new UnfollowFlightsUseCase.FlightType.Single(42L, 7L,
                new UnfollowFlightsUseCase.FlightType.Single.Mode.Phone("9001234567", "+7"));

        RequestResult<?> result = unfollow(type);

        assertTrue(result instanceof RequestResult.Success);
        assertEquals(42L, sent.get(0).getFlightId());
        assertEquals("+79001234567", sent.get(0).getPhone());
        assertEquals(Long.valueOf(7L), sent.get(0).getCodeShareId());
        assertSame(type, told.get(0).getType());
    }

    @Test
    public void aFailedUnsubscribeIsNotReportedAsAnUnfollow() throws InterruptedException {
        ApiError error = new ApiError(500, null, "oops");
        apiFailure = error;

        RequestResult<?> result = unfollow(new UnfollowFlightsUseCase.FlightType.Single(42L, null,
                UnfollowFlightsUseCase.FlightType.Single.Mode.Completely.INSTANCE));

        assertSame(error, ((RequestResult.Failure) result).getThrowable());
        assertNull(sent.get(0).getPhone());
        assertEquals(0, told.size());
    }
}
