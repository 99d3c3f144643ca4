package ru.obletro.byair.features.my_flights_tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabStoreCommand;
import ru.obletro.byair.features.my_flights_tab.store.commands.MyFlightsTabUpdateFilterCommandHandler;
import ru.obletro.domain.flights.MyFlightsFilter;
import ru.obletro.domain.flights.SelectedMyFlightsFilter;
import ru.obletro.i_flights.use_case.GetUserTripsFiltersUseCase;
import unnamed.RequestResult;

/** The my flights tab's filter update goes into the filters that the tab and its filter sheet share. */
public class MyFlightsTabUpdateFilterCommandHandlerTest {

    @Test
    public void theUpdateReachesTheSharedFiltersAndTheStoreGetsNoEvent() throws InterruptedException {
        GetUserTripsFiltersUseCase filters = new GetUserTripsFiltersUseCase();
        MyFlightsTabUpdateFilterCommandHandler handler = new MyFlightsTabUpdateFilterCommandHandler(filters);
        MyFlightsFilter.Status finished = new MyFlightsFilter.Status.Finished();

        List<Object> events = new ArrayList<>();
        List<Object> active = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            // As the store runs it: the handler takes the store's commands and gives its events.
            Flow<?> flow = handler.handle(FlowKt.flowOf(
                    new MyFlightsTabStoreCommand.UpdateFlightsFilter(filter -> filter.updateStatus(finished))));
            return FlowKt.toList(flow, events, continuation);
        });
        assertTrue(events.isEmpty());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowKt.toList(FlowKt.take((Flow<?>) filters.invoke(continuation), 1), active, continuation));
        GetUserTripsFiltersUseCase.Result result =
                (GetUserTripsFiltersUseCase.Result) ((RequestResult.Success<?>) active.get(0)).getData();
        SelectedMyFlightsFilter expected = new SelectedMyFlightsFilter(new MyFlightsFilter.Type.Own(), finished,
                new MyFlightsFilter.ByYear.AllTime(), new MyFlightsFilter.BySource.All());
        assertEquals(expected, result.getActive());
    }
}
