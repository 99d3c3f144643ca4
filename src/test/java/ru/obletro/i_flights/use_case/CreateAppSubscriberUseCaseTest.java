package ru.obletro.i_flights.use_case;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.api.request.AddFlightTelegramSubscriberRequest;
import ru.obletro.i_flights.api.request.AddFlightWhatsAppSubscriberRequest;
import unnamed.ApiException;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;

/**
 * Adding a WhatsApp or Telegram follower to a flight: the request each kind sends, and a 400 from
 * the API read as "already exists".
 */
public class CreateAppSubscriberUseCaseTest {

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
            } catch (java.lang.reflect.UndeclaredThrowableException e) {
                // The proxied API wraps what it throws; a real call fails with the error itself.
                return new RequestResult.Failure(e.getUndeclaredThrowable());
            } catch (Throwable e) {
                return new RequestResult.Failure(e);
            }
        }

        @Override
        public Object callAndMap(Function1 action, Continuation continuation) {
            throw new UnsupportedOperationException();
        }
    };

    private static FlightsApi api(List<Object> requests, Throwable failure) {
        return (FlightsApi) Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    requests.add(args[0]);
                    if (failure != null) throw failure;
                    return Unit.INSTANCE;
                });
    }

    @Test
    public void eachKindSendsItsOwnRequest() throws InterruptedException {
        List<Object> requests = new ArrayList<>();
        CreateAppSubscriberUseCase useCase = new CreateAppSubscriberUseCase(HANDLER, api(requests, null));

        Object whatsApp = run((s, c) -> useCase.invoke(new CreateAppSubscriberUseCase.Params(5L, 9L,
                new CreateAppSubscriberUseCase.Type.WhatsApp("+34600000000", 3)), c));
        run((s, c) -> useCase.invoke(new CreateAppSubscriberUseCase.Params(5L, null,
                new CreateAppSubscriberUseCase.Type.Telegram(4)), c));

        assertEquals(new RequestResult.Success<>(Unit.INSTANCE), whatsApp);
        AddFlightWhatsAppSubscriberRequest first = (AddFlightWhatsAppSubscriberRequest) requests.get(0);
        assertEquals(5L, first.getId());
        assertEquals(Long.valueOf(9L), first.getCodeshareId());
        assertEquals("+34600000000", first.getPhone());
        assertEquals(Integer.valueOf(3), first.getLastFlightId());
        AddFlightTelegramSubscriberRequest second = (AddFlightTelegramSubscriberRequest) requests.get(1);
        assertEquals(4, second.getLastFlightId());
    }

    @Test
    public void aBadRequestMeansTheSubscriberAlreadyExistsAndOtherErrorsPassThrough() throws InterruptedException {
        CreateAppSubscriberUseCase.Params params = new CreateAppSubscriberUseCase.Params(5L, null,
                new CreateAppSubscriberUseCase.Type.Telegram(4));
        ApiException serverError = new ApiException(500, "down", null);

        RequestResult<?> exists = (RequestResult<?>) run((s, c) ->
                new CreateAppSubscriberUseCase(HANDLER, api(new ArrayList<>(), new ApiException(400, "exists", null))).invoke(params, c));
        RequestResult<?> down = (RequestResult<?>) run((s, c) ->
                new CreateAppSubscriberUseCase(HANDLER, api(new ArrayList<>(), serverError)).invoke(params, c));

        assertTrue(((RequestResult.Failure) exists).getThrowable() instanceof CreateAppSubscriberUseCase.Error.AlreadyExists);
        assertSame(serverError, ((RequestResult.Failure) down).getThrowable());
    }
}
