package ru.obletro.byair.features.flights_tab.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

import ru.obletro.domain.flights.BriefAirlineInfo;
import ru.obletro.domain.flights.FlightsTabFlightsFilter;
import ru.obletro.domain.flights.SelectedFlightsTabFlightsFilter;
import ru.obletro.i_flights.use_case.GetSearchFlightsFiltersUseCase;
import unnamed.FlightsTabStoreEvent;

/** The flights tab following the search filter that the airline sheet and the chips change. */
public class FlightsTabSubscribeToFilterChangesCommandHandlerTest {

    private SelectedFlightsTabFlightsFilter firstFilter(GetSearchFlightsFiltersUseCase filters) throws InterruptedException {
        FlightsTabSubscribeToFilterChangesCommandHandler handler = new FlightsTabSubscribeToFilterChangesCommandHandler(filters);
        List<Object> events = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            Flow<?> flow = (Flow<?>) handler.doWork(new FlightsTabStoreCommand.ListenToFilterChangesChanges(), continuation);
            return FlowKt.toList(FlowKt.take(flow, 1), events, continuation);
        });
        return ((FlightsTabStoreEvent.FilterChanged) events.get(0)).getFilter();
    }

    @Test
    public void theTabGetsTheAirlineChosenOnTheFilter() throws InterruptedException {
        GetSearchFlightsFiltersUseCase filters = new GetSearchFlightsFiltersUseCase();
        BriefAirlineInfo aeroflot = new BriefAirlineInfo(1, "Aeroflot", null, "SU");
        filters.updateActive(filter -> filter.setAirlineFilter(aeroflot));

        SelectedFlightsTabFlightsFilter filter = firstFilter(filters);

        assertEquals(aeroflot, ((FlightsTabFlightsFilter.ByAirline.Selected) filter.getAirline()).getAirline());
        // With an airline chosen the codeshare choice is off until the airline is cleared.
        assertTrue(filter.getCodeshare() instanceof FlightsTabFlightsFilter.ByCodeShare.NotAvailable);
    }
}
