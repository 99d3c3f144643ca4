package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.i_airports.repository.main_list.AirportsMainListRepository;

public class RefreshAirportsUseCasesTest {

    /** A main list that answers each request with the given result and records the request types. */
    private static final class MainList implements AirportsMainListRepository {
        final List<RequestType> requests = new ArrayList<>();
        final RequestResult<?> answer;

        MainList(RequestResult<?> answer) {
            this.answer = answer;
        }

        @Override
        public Object getNearestAirports(RequestType requestType, String latitude, String longitude, Continuation c) {
            requests.add(requestType);
            return FlowKt.flowOf(answer);
        }

        @Override
        public Object getRecentAirports(RequestType requestType, String latitude, String longitude, Continuation c) {
            requests.add(requestType);
            return FlowKt.flowOf(answer);
        }

        @Override
        public Object toggleAirportFavorite(long airportId, boolean isFavorite, Continuation c) {
            return Unit.INSTANCE;
        }
    }

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void aRefreshAsksTheNetworkAndReportsSuccess() throws InterruptedException {
        MainList list = new MainList(new RequestResult.Success<>(new ArrayList<>()));

        Object nearest = run((s, c) -> new RefreshNearestAirportsUseCase(list).invoke("1.0", "2.0", c));
        Object recent = run((s, c) -> new RefreshRecentAirportsUseCase(list).invoke(null, null, c));

        assertEquals(new SuccessResult<>(Unit.INSTANCE), nearest);
        assertEquals(new SuccessResult<>(Unit.INSTANCE), recent);
        assertEquals(2, list.requests.size());
        assertSame(RequestType.Remote.INSTANCE, list.requests.get(0));
        assertSame(RequestType.Remote.INSTANCE, list.requests.get(1));
    }

    @Test
    public void aFailedRefreshReportsItsError() throws InterruptedException {
        IOException offline = new IOException("offline");
        MainList list = new MainList(new RequestResult.Failure(offline));

        Object result = run((s, c) -> new RefreshRecentAirportsUseCase(list).invoke("1.0", "2.0", c));

        assertTrue(result instanceof CallFailure);
        assertSame(offline, ((CallFailure) result).error);
    }
}
