package ru.obletro.byair.features.airport_info.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.i_airports.repository.info.AirportInfoRepository;
import ru.obletro.i_airports.use_case.GetAirportInfoUseCase;
import unnamed.AirportInfoAction;
import unnamed.RequestResult;

/**
 * Loading the airport page tells the store that the load started, then hands on every answer the
 * repository gives for that airport, in order.
 */
public class AirportInfoLoadInfoCommandHandlerTest {

    @Test
    public void theLoadStartsThenEachAnswerOfThatAirportFollows() throws InterruptedException {
        RuntimeException offline = new RuntimeException("offline");
        RuntimeException timeout = new RuntimeException("timeout");
        List<Long> asked = new ArrayList<>();
        AirportInfoRepository repository = (id, continuation) -> {
            asked.add(id);
            return FlowKt.flowOf(new RequestResult.Failure(offline), new RequestResult.Failure(timeout));
        };
        AirportInfoLoadInfoCommandHandler handler =
                new AirportInfoLoadInfoCommandHandler(new GetAirportInfoUseCase(repository));

        List<Object> out = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.toList(
                handler.handle(FlowKt.flowOf(new AirportInfoStoreCommand.LoadInfo(42L))), out, c));

        assertEquals(List.of(42L), asked);
        assertEquals(3, out.size());
        assertTrue(out.get(0) instanceof AirportInfoAction.LoadingRequested);
        assertSame(offline, ((RequestResult.Failure) ((AirportInfoAction.InfoLoaded) out.get(1)).getResult()).getError());
        assertSame(timeout, ((RequestResult.Failure) ((AirportInfoAction.InfoLoaded) out.get(2)).getResult()).getError());
    }
}
