package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.store.commands.FilterFlightArlineCommandHandler;
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.store.commands.FilterFlightArlineStoreCommand;
import ru.obletro.domain.flights.BriefAirlineInfo;
import unnamed.AirlineSearchEvent;

/** The airline filter's search over the airlines its screen was opened with. */
public class FilterFlightArlineCommandHandlerTest {

    private final BriefAirlineInfo aeroflot = new BriefAirlineInfo(1, "Aeroflot", null, "SU");
    private final BriefAirlineInfo utair = new BriefAirlineInfo(2, "UTair", null, "UT");
    private final BriefAirlineInfo sunExpress = new BriefAirlineInfo(3, "SunExpress", null, "XQ");
    private final List<BriefAirlineInfo> airlines = Arrays.asList(aeroflot, utair, sunExpress);

    private List<BriefAirlineInfo> filter(String query) throws InterruptedException {
        FilterFlightArlineCommandHandler handler = new FilterFlightArlineCommandHandler();
        List<Object> events = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            Flow<?> flow = (Flow<?>) handler.doWork(new FilterFlightArlineStoreCommand.FilterAirlines(query, airlines), continuation);
            return FlowKt.toList(flow, events, continuation);
        });
        assertEquals(1, events.size());
        return ((AirlineSearchEvent.AirlineSearchResultEvent.AirlineSearchSuccess) events.get(0)).getResult();
    }

    @Test
    public void aNameOrCodeMatchesInAnyCaseAndInOrder() throws InterruptedException {
        assertEquals(Arrays.asList(aeroflot, sunExpress), filter("su"));
        assertEquals(Arrays.asList(utair), filter("ut"));
    }

    @Test
    public void aBlankQueryKeepsAllWhileSpacesAroundAWordStillCount() throws InterruptedException {
        assertEquals(airlines, filter("   "));
        assertEquals(Arrays.asList(), filter(" su"));
    }
}
