package ru.obletro.byair.features.search_flight_part.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

import ru.obletro.domain.flights.FlightSearchSuggestionsInfo;
import ru.obletro.i_flights.feature_request.ProvideUserLocationRequest;
import ru.obletro.i_flights.repository.suggestions.FlightsSuggestionsRepository;
import ru.obletro.i_flights.api.FlightsApi;
import ru.obletro.i_flights.use_case.SearchAircraftModelUseCase;
import ru.obletro.i_flights.use_case.SearchAircraftTailNumberUseCase;
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase;
import unnamed.RequestResult;
import unnamed.RequestResultHandler;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * The flight part search: the picker's mode becomes the suggestions search's type, the store hears
 * that a search started before its result, and a stop starts nothing.
 */
public class SearchFlightPartSearchCommandHandlerTest {

    private final List<Object[]> asked = new ArrayList<>();
    private final RequestResult<Wrapper<FlightSearchSuggestionsInfo>> found = new RequestResult.Success<>(
            new Wrapper<>(new FlightSearchSuggestionsInfo(Collections.emptyList(), Collections.emptyList(),
                    Collections.emptyList(), Collections.emptyList(), Collections.emptyList()), WrapperState.Loaded));

    private <T> T fake(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    private List<Object> search(SearchFlightPartStoreCommand.Search command) throws InterruptedException {
        FlightsSuggestionsRepository repository = fake(FlightsSuggestionsRepository.class, (proxy, method, args) -> {
            asked.add(args);
            return FlowKt.flowOf(found);
        });
        ProvideUserLocationRequest location = fake(ProvideUserLocationRequest.class,
                (proxy, method, args) -> new RequestResult.Failure(new IllegalStateException("no location")));
        SearchFlightPartSearchCommandHandler handler = new SearchFlightPartSearchCommandHandler(
                new SearchFlightsSuggestionsUseCase(repository, location,
                        new SearchAircraftModelUseCase(fake(RequestResultHandler.class, (p, m, a) -> null), fake(FlightsApi.class, (proxy, method, args) -> {
                            throw new AssertionError("no aircraft search");
                        })),
                        new SearchAircraftTailNumberUseCase(fake(RequestResultHandler.class, (p, m, a) -> null), fake(FlightsApi.class, (proxy, method, args) -> {
                            throw new AssertionError("no aircraft search");
                        }))));

        List<Object> events = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            // As the store runs it: the handler takes the store's commands and gives its events.
            Flow<?> flow = handler.handle(FlowKt.flowOf(command));
            return FlowKt.toList(flow, events, continuation);
        });
        return events;
    }

    @Test
    public void anAirportSearchAsksForAirportsAndTellsTheStoreItStartedThenItsResult() throws InterruptedException {
        List<Object> events = search(new SearchFlightPartStoreCommand.Search.Start("LHR",
                new SearchFlightPartStoreCommand.Search.Start.Mode.Airport()));

        assertEquals(2, events.size());
        assertTrue(events.get(0) instanceof FlightSearchEvent.Search.Started);
        assertSame(found, ((FlightSearchEvent.Search) events.get(1)).getResult());
        assertEquals("LHR", asked.get(0)[0]);
        assertEquals("airports", asked.get(0)[1]);
        assertNull(asked.get(0)[4]);
    }

    @Test
    public void anAirlineSearchAsksForAirlinesAndAStopAsksNothing() throws InterruptedException {
        search(new SearchFlightPartStoreCommand.Search.Start("Aer",
                new SearchFlightPartStoreCommand.Search.Start.Mode.Airline()));
        List<Object> stopped = search(new SearchFlightPartStoreCommand.Search.Stop());

        assertEquals(1, asked.size());
        assertEquals("airlines", asked.get(0)[1]);
        assertTrue(stopped.isEmpty());
    }
}
