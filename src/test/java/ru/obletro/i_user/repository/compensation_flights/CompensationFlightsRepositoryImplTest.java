package ru.obletro.i_user.repository.compensation_flights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.koin.java.KoinJavaComponent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.user.CompensationFlightInfo;
import ru.obletro.i_user.api.UserApi;
import unnamed.MappableResponse;
import unnamed.RequestDataDelegateImpl;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.RequestType;
import unnamed.Wrapper;

/**
 * The compensation flights through the repository: an empty cache reads as a failure, and a
 * network answer is stored and read back from the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class CompensationFlightsRepositoryImplTest {

    // the started app's handler, as the app's Koin gives it to the repositories
    private final RequestResultHandler handler = KoinJavaComponent.get(RequestResultHandler.class);

    private final CompensationFlightInfo answered = new CompensationFlightInfo(Collections.emptyList());

    private final CompensationFlightsRepositoryImpl repository = new CompensationFlightsRepositoryImpl(handler, new RequestDataDelegateImpl(),
            (UserApi) Proxy.newProxyInstance(UserApi.class.getClassLoader(), new Class<?>[]{UserApi.class}, (proxy, method, args) -> {
                assertEquals("getCompensationFlights", method.getName());
                return (MappableResponse<CompensationFlightInfo>) () -> answered;
            }),
            new CompensationFlightsStorage(RuntimeEnvironment.getApplication()));

    @SuppressWarnings("unchecked")
    private List<Object> results(RequestType type) throws InterruptedException {
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(
                (Flow<Object>) repository.getCompensationFlights(type, (Continuation<Object>) (Continuation<?>) c), new java.util.ArrayList<>(), c));
    }

    @Test
    public void theCacheIsEmptyUntilTheNetworkAnswerIsStored() throws InterruptedException {
        List<Object> before = results(RequestType.Local.INSTANCE);
        results(RequestType.Remote.INSTANCE);
        List<Object> after = results(RequestType.Local.INSTANCE);

        assertTrue(before.get(0) instanceof RequestResult.Failure);
        assertEquals(answered, ((Wrapper<?>) ((RequestResult.Success<?>) after.get(0)).getValue()).getData());
    }
}
