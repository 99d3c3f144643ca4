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
import ru.obletro.domain.flights.FlightSubscriptionType;
import ru.obletro.domain.notifications.NotificationsPreferences;
import ru.obletro.i_notifications.api.NotificationsApi;
import ru.obletro.i_notifications.api.request.SubscribeToFlightRequest;
import ru.obletro.i_notifications.api.response.SubscribeToFlightNotificationsResponseObj;
import ru.obletro.i_notifications.feature_request.FlightFollowedRequest;
import ru.obletro.network.response.BaseApiResponse;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;

/**
 * Following a flight: the phone goes out in international form, the flight's new subscription is
 * handed on only after the call succeeds, and a 403 means no free flight tracks are left.
 */
public class SubscribeToFlightUseCaseTest {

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
    private final List<FlightFollowedRequest.Params> followed = new ArrayList<>();
    private Throwable apiFailure;

    private final SubscribeToFlightUseCase useCase = new SubscribeToFlightUseCase(HANDLER,
            (NotificationsApi) Proxy.newProxyInstance(NotificationsApi.class.getClassLoader(), new Class<?>[]{NotificationsApi.class}, (proxy, method, args) -> {
                sent.add((SubscribeToFlightRequest) args[0]);
                if (apiFailure != null) throw apiFailure;
                return new BaseApiResponse<>(new SubscribeToFlightNotificationsResponseObj("withUpdates", "basic"));
            }),
            new FlightFollowedRequest() {
                @Override
                public Object invoke(Params params, Continuation<? super RequestResult<Unit>> continuation) {
                    followed.add(params);
                    return new RequestResult.Success<>(Unit.INSTANCE);
                }
            });

    private RequestResult<?> subscribe(SubscribeToFlightUseCase.Mode mode) throws InterruptedException {
        return (RequestResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> useCase.invoke(new SubscribeToFlightUseCase.Params(42L, mode), c));
    }

    @Test
    public void aPhoneSubscriptionSendsTheFullNumberAndHandsOnTheNewSubscription() throws InterruptedException {
        RequestResult<?> result = subscribe(new SubscribeToFlightUseCase.Mode.Phone("9001234567", "7"));

        assertEquals(1, sent.size());
        assertEquals(42L, sent.get(0).getFlightId());
        assertEquals("+79001234567", sent.get(0).getPhone());
        assertNull(sent.get(0).getCodeShareId());
        SubscribeToFlightUseCase.Result value = (SubscribeToFlightUseCase.Result) ((RequestResult.Success<?>) result).getValue();
        assertSame(FlightSubscriptionType.WithPushNotification.INSTANCE, value.getNewSubscriptionType());
        assertSame(NotificationsPreferences.NotificationsType.Basic.INSTANCE, value.getNotificationsType());
        assertEquals(1, followed.size());
        assertEquals(42L, followed.get(0).getId());
        assertSame(FlightSubscriptionType.WithPushNotification.INSTANCE, followed.get(0).getSubscriptionType());
    }

    @Test
    public void aPushSubscriptionSendsTheCodeshareAndOwnershipWithoutAPhone() throws InterruptedException {
        subscribe(new SubscribeToFlightUseCase.Mode.Push(7L, "own"));

        assertNull(sent.get(0).getPhone());
        assertEquals(Long.valueOf(7L), sent.get(0).getCodeShareId());
        assertEquals("own", sent.get(0).getOwnership());
    }

    @Test
    public void a403MeansNoFreeTracksAndOtherFailuresPassThroughUnfollowed() throws InterruptedException {
        apiFailure = new ApiError(403, null, "forbidden");
        RequestResult<?> noTracks = subscribe(new SubscribeToFlightUseCase.Mode.Push(null, "own"));
        assertTrue(((RequestResult.Failure) noTracks).getThrowable() instanceof SubscribeToFlightUseCase.Error.NoFreeFlightTracksLeft);

        ApiError serverError = new ApiError(500, null, "oops");
        apiFailure = serverError;
        RequestResult<?> other = subscribe(new SubscribeToFlightUseCase.Mode.Push(null, "own"));
        assertSame(serverError, ((RequestResult.Failure) other).getThrowable());
        assertEquals(0, followed.size());
    }
}
