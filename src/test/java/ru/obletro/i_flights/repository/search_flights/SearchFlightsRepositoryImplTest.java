package ru.obletro.i_flights.repository.search_flights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.errors.ApiError;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.network.response.TransformableListApiResponse;
import unnamed.MappableResponse;
import unnamed.RequestDataDelegateImpl;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;

/**
 * The flight search repository against the test's own API: what a route search asks for and
 * keeps, and a 429 read as no free searches left.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFlightsRepositoryImplTest {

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
            return callAndMap(function, continuation);
        }

        @Override
        public Object callAndMap(Function1 action, Continuation continuation) {
            try {
                return new RequestResult.Success(((MappableResponse) action.invoke(continuation)).transform());
            } catch (UndeclaredThrowableException e) {
                // The proxied API wraps what it throws; a real call fails with the error itself.
                return new RequestResult.Failure(e.getUndeclaredThrowable());
            } catch (Throwable e) {
                return new RequestResult.Failure(e);
            }
        }
    };

    private static SearchFlightsRepositoryImpl repository(List<String> calls, Throwable failure) {
        FlightsApi api = (FlightsApi) Proxy.newProxyInstance(FlightsApi.class.getClassLoader(), new Class<?>[]{FlightsApi.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + " " + args[0] + " " + args[1] + " " + args[2]);
                    if (failure != null) throw failure;
                    return new TransformableListApiResponse<>(List.of());
                });
        return new SearchFlightsRepositoryImpl(HANDLER, new RequestDataDelegateImpl(), api,
                new SearchFlightsStorage(RuntimeEnvironment.getApplication()));
    }

    private static RequestResult<?> firstResult(SearchFlightsRepositoryImpl repository, SearchFlightsRepository.Type type)
            throws InterruptedException {
        Flow<?> flow = (Flow<?>) run((s, c) -> repository.searchFlights(type, c));
        return (RequestResult<?>) run((s, c) -> FlowKt.first(flow, c));
    }

    @Test
    public void aRouteSearchAsksByAirportsAndTheApiDateAndKeepsTheResult() throws InterruptedException {
        List<String> calls = new ArrayList<>();
        SearchFlightsRepository.Type route = new SearchFlightsRepository.Type.ByRoute(1L, 2L, LocalDate.of(2026, 7, 9));

        assertTrue(firstResult(repository(calls, null), route) instanceof RequestResult.Success);
        assertEquals(List.of("searchForFlightsByRoute 1 2 2026-07-09"), calls);
        SearchFlightsStorage storage = new SearchFlightsStorage(RuntimeEnvironment.getApplication());
        assertEquals(List.of(), ((SearchFlightsStorageDTO) run((s, c) -> storage.get("1_2_2026-07-09", c))).getFlights());
    }

    @Test
    public void tooManySearchesReadAsNoFreeSearchLeftAndOtherErrorsPassThrough() throws InterruptedException {
        SearchFlightsRepository.Type flight = new SearchFlightsRepository.Type.ByAirline(7L, "1001", LocalDate.of(2026, 7, 10));
        ApiError serverError = new ApiError(500, null, "down");

        RequestResult<?> limited = firstResult(repository(new ArrayList<>(), new ApiError(429, null, "limit")), flight);
        RequestResult<?> down = firstResult(repository(new ArrayList<>(), serverError), flight);

        assertTrue(((RequestResult.Failure) limited).getThrowable() instanceof SearchFlightsRepository.Error.NoFreeSearchLeft);
        assertSame(serverError, ((RequestResult.Failure) down).getThrowable());
    }
}
