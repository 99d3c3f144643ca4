package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public class RequestDataDelegateImplTest {

    private final RequestDataDelegateImpl delegate = new RequestDataDelegateImpl();
    private final List<Object> stored = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<RequestResult<Wrapper<String>>> collect(Flow<RequestResult<Wrapper<String>>> flow) throws InterruptedException {
        return (List<RequestResult<Wrapper<String>>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList((Flow) flow, new ArrayList<>(), (kotlin.coroutines.Continuation) continuation));
    }

    private static Function1<kotlin.coroutines.Continuation<? super RequestResult<String>>, Object> source(RequestResult<String> result, int[] calls) {
        return continuation -> {
            calls[0]++;
            return result;
        };
    }

    private Flow<RequestResult<Wrapper<String>>> request(RequestType type, RequestResult<String> local, RequestResult<String> remote,
                                                         int[] remoteCalls) {
        return delegate.makeRequest(type, source(remote, remoteCalls), source(local, new int[1]),
                (result, continuation) -> {
                    stored.add(result);
                    return Unit.INSTANCE;
                });
    }

    @Test
    public void defaultEmitsTheStoredValueThenTheNetworksAndStoresIt() throws InterruptedException {
        int[] remoteCalls = {0};
        List<RequestResult<Wrapper<String>>> emitted = collect(request(RequestType.Default.INSTANCE,
                new RequestResult.Success<>("cached"), new RequestResult.Success<>("fresh"), remoteCalls));

        assertEquals(2, emitted.size());
        assertEquals(new RequestResult.Success<>(new Wrapper<>("cached", WrapperState.Cached)), emitted.get(0));
        assertEquals(new RequestResult.Success<>(new Wrapper<>("fresh", WrapperState.Loaded)), emitted.get(1));
        assertEquals(List.of(new RequestResult.Success<>("fresh")), stored);
    }

    @Test
    public void localNeverCallsTheNetworkAndPassesAFailedReadOn() throws InterruptedException {
        int[] remoteCalls = {0};
        List<RequestResult<Wrapper<String>>> emitted = collect(request(RequestType.Local.INSTANCE,
                new RequestResult.Failure(new IllegalStateException("empty")), new RequestResult.Success<>("fresh"), remoteCalls));

        assertEquals(0, remoteCalls[0]);
        assertEquals(1, emitted.size());
        assertTrue(emitted.get(0) instanceof RequestResult.Failure);
        assertTrue(stored.isEmpty());
    }

    @Test
    public void aFailedNetworkCallIsEmittedAndNothingIsStored() throws InterruptedException {
        int[] remoteCalls = {0};
        List<RequestResult<Wrapper<String>>> emitted = collect(request(RequestType.Default.INSTANCE,
                new RequestResult.Failure(new IllegalStateException("empty")),
                new RequestResult.Failure(new IllegalStateException("offline")), remoteCalls));

        assertEquals("a failed read of storage is not emitted when the network is asked too", 1, emitted.size());
        assertEquals("offline", RequestResultKt.errorOrNull(emitted.get(0)).getMessage());
        assertTrue(stored.isEmpty());
    }
}
