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

    /** The handler as the app's Koin gives it, over a repository that finds [found]. */
    private static FlightsTabSearchFlightsCommandHandler handler(List<FlightSearchResultInto> found,
            GetSearchFlightsFiltersUseCase filters, boolean preference) {
        SearchFlightsRepository repository = new SearchFlightsRepository() {
            @Override
            public Object searchFlights(SearchFlightsRepository.Type type, Continuation<? super Flow<? extends RequestResult<? extends Wrapper<? extends List<ru.obletro.domain.flights.FlightSearchResultInto>>>>> c) {
                return FlowKt.flowOf(new RequestResult.Success<>(new Wrapper<>(found, WrapperState.Loaded)));
            }
        };
        return new FlightsTabSearchFlightsCommandHandler(
                new SearchFlightsUseCase(repository),
                filters,
                new GetUserPreferencesUseCase(new UserPreferencesRepository() {
                    @Override public Flow<UserPreferences> getPreferences() { return FlowKt.flowOf(new UserPreferences(preference)); }
                    @Override public Object updatePreferences(Function1<? super UserPreferences, UserPreferences> action, Continuation<? super Unit> c) {
                        return Unit.INSTANCE;
                    }
                }));
    }

    /** What the handler sends for [search], up to [most] events or two seconds. */
    private static List<Object> events(FlightsTabSearchFlightsCommandHandler handler,
            FlightsTabStoreCommand.SearchFlights.Search search, int most) throws InterruptedException {
        List<Object> events = new CopyOnWriteArrayList<>();
        Thread collector = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.toList(
                        FlowKt.take(handler.handle(FlowKt.flowOf(search)), most), events, c));
            } catch (InterruptedException ignored) {
            }
        });
        collector.setDaemon(true);
        collector.start();
        collector.join(2000);
        collector.interrupt();
        return events;
    }

    @Test
    public void aSearchGivesItsResultOnce() throws InterruptedException {
        List<Object> events = events(handler(Collections.emptyList(), new GetSearchFlightsFiltersUseCase(), false),
                new FlightsTabStoreCommand.SearchFlights.Search(null, null, "101", 1L, LocalDate.of(2026, 4, 2)), 5);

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
        GetSearchFlightsFiltersUseCase filters = new GetSearchFlightsFiltersUseCase();
        filters.updateActive(filter -> new SelectedFlightsTabFlightsFilter(filter.getAirline(), new FlightsTabFlightsFilter.ByCodeShare.Selected()));
        List<Object> events = events(handler(List.of(flight(1, null), flight(2, 7L)), filters, true),
                new FlightsTabStoreCommand.SearchFlights.Search(1L, 2L, "101", 1L, LocalDate.of(2026, 4, 2)), 2);

        assertEquals(2, events.size());
        RequestResult.Success<Wrapper<List<FlightSearchResultInto>>> result = (RequestResult.Success<Wrapper<List<FlightSearchResultInto>>>)
                ((FlightSearchIntent.SearchCommand.AirlinesLoaded) events.get(1)).getResult();
        assertEquals(2, result.getData().getData().size());
    }
}
