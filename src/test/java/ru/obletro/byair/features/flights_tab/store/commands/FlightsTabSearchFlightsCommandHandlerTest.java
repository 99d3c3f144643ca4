package ru.obletro.byair.features.flights_tab.store.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.functions.Function1;
import ru.obletro.domain.flights.AirportFlightStatus;
import ru.obletro.domain.flights.BriefAirlineInfo;
import ru.obletro.domain.flights.FlightSearchResultInto;
import ru.obletro.domain.flights.FlightSearchResultPartInto;
import ru.obletro.domain.flights.FlightTimelinesInfo;
import ru.obletro.domain.flights.FlightsTabFlightsFilter;
import ru.obletro.domain.flights.SelectedFlightsTabFlightsFilter;
import ru.obletro.domain.user.UserPreferences;
import ru.obletro.i_user.repository.preferences.UserPreferencesRepository;
import ru.obletro.i_flights.repository.search_flights.SearchFlightsRepository;
import ru.obletro.i_flights.use_case.GetSearchFlightsFiltersUseCase;
import ru.obletro.i_flights.use_case.SearchFlightsUseCase;
import ru.obletro.i_user.use_case.GetUserPreferencesUseCase;
import unnamed.FlightSearchIntent;
import unnamed.RequestResult;
import unnamed.Wrapper;
import unnamed.WrapperState;

/**
 * A flight search gives its result once: the filter that the handler rebuilds from the result equals
 * the current one, so the filter state does not run the search's combine again (which had opened the
 * one flight a search found over and over).
 */
@RunWith(RobolectricTestRunner.class)
public class FlightsTabSearchFlightsCommandHandlerTest {

    @Test
    public void aSearchGivesItsResultOnce() throws InterruptedException {
        SearchFlightsRepository repository = new SearchFlightsRepository() {
            @Override
            public Object searchFlights(SearchFlightsRepository.Type type, Continuation<? super Flow<? extends RequestResult<? extends Wrapper<? extends List<ru.obletro.domain.flights.FlightSearchResultInto>>>>> c) {
                return FlowKt.flowOf(new RequestResult.Success<>(new Wrapper<>(Collections.emptyList(), WrapperState.Loaded)));
            }
        };
        FlightsTabSearchFlightsCommandHandler handler = new FlightsTabSearchFlightsCommandHandler(
                new SearchFlightsUseCase(repository),
                new GetSearchFlightsFiltersUseCase(),
                new GetUserPreferencesUseCase(new UserPreferencesRepository() {
                    @Override public Flow<UserPreferences> getPreferences() { return FlowKt.flowOf(new UserPreferences(false)); }
                    @Override public Object updatePreferences(Function1<? super UserPreferences, UserPreferences> action, Continuation<? super Unit> c) {
                        return Unit.INSTANCE;
                    }
                }));
        List<Object> events = new CopyOnWriteArrayList<>();
        Thread collector = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.toList(
                        FlowKt.take(handler.handle(FlowKt.flowOf(new FlightsTabStoreCommand.SearchFlights.Search(null, null, "101", 1L, LocalDate.of(2026, 4, 2)))), 5),
                        events, c));
            } catch (InterruptedException ignored) {
            }
        });
        collector.setDaemon(true);
        collector.start();
        collector.join(2000);
        collector.interrupt();

        assertEquals(2, events.size());
        assertTrue(events.get(1) instanceof FlightSearchIntent.SearchCommand.AirlinesLoaded);
    }

    private static FlightSearchResultInto flight(long id, Long codeshareId) {
        FlightSearchResultPartInto part = new FlightSearchResultPartInto("LED", "", ZonedDateTime.now(), null, LocalDate.of(2026, 4, 2));
        return new FlightSearchResultInto(id, "SU101", new BriefAirlineInfo(1, "Aeroflot", null, "SU"),
                AirportFlightStatus.Companion.findByType("", false, null), 60, part, part, codeshareId,
                new FlightTimelinesInfo(Collections.emptyList()));
    }

    /** A flight-number search keeps its codeshare flights, even when both airports are set too. */
    @Test
    @SuppressWarnings("unchecked")
    public void aFlightNumberSearchKeepsItsCodeshareFlights() throws InterruptedException {
        List<FlightSearchResultInto> found = List.of(flight(1, null), flight(2, 7L));
        SearchFlightsRepository repository = new SearchFlightsRepository() {
            @Override
            public Object searchFlights(SearchFlightsRepository.Type type, Continuation<? super Flow<? extends RequestResult<? extends Wrapper<? extends List<ru.obletro.domain.flights.FlightSearchResultInto>>>>> c) {
                return FlowKt.flowOf(new RequestResult.Success<>(new Wrapper<>(found, WrapperState.Loaded)));
            }
        };
        GetSearchFlightsFiltersUseCase filters = new GetSearchFlightsFiltersUseCase();
        filters.updateActive(filter -> new SelectedFlightsTabFlightsFilter(filter.getAirline(), new FlightsTabFlightsFilter.ByCodeShare.Selected()));
        FlightsTabSearchFlightsCommandHandler handler = new FlightsTabSearchFlightsCommandHandler(
                new SearchFlightsUseCase(repository),
                filters,
                new GetUserPreferencesUseCase(new UserPreferencesRepository() {
                    @Override public Flow<UserPreferences> getPreferences() { return FlowKt.flowOf(new UserPreferences(true)); }
                    @Override public Object updatePreferences(Function1<? super UserPreferences, UserPreferences> action, Continuation<? super Unit> c) {
                        return Unit.INSTANCE;
                    }
                }));
        List<Object> events = new CopyOnWriteArrayList<>();
        Thread collector = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.toList(
                        FlowKt.take(handler.handle(FlowKt.flowOf(new FlightsTabStoreCommand.SearchFlights.Search(1L, 2L, "101", 1L, LocalDate.of(2026, 4, 2)))), 2),
                        events, c));
            } catch (InterruptedException ignored) {
            }
        });
        collector.setDaemon(true);
        collector.start();
        collector.join(2000);
        collector.interrupt();

        assertEquals(2, events.size());
        RequestResult.Success<Wrapper<List<FlightSearchResultInto>>> result = (RequestResult.Success<Wrapper<List<FlightSearchResultInto>>>)
                ((FlightSearchIntent.SearchCommand.AirlinesLoaded) events.get(1)).getResult();
        assertEquals(2, result.getData().getData().size());
    }
}
