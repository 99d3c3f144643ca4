package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabStoreCommand;
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabUpdateSearchFilterCommandHandler;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.common.MeasureUnit;
import ru.obletro.domain.flights.BriefAirlineInfo;
import ru.obletro.domain.flights.FlightsSearchResultHistoryInfo;
import ru.obletro.domain.flights.FlightsTabFlightsFilter;
import ru.obletro.domain.flights.PersonalSuggestionsInfo;
import ru.obletro.domain.flights.FlightSearchSuggestionsInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.i_flights.repository.search_flights.SearchFlightsRepository;
import ru.obletro.domain.user.UserPreferences;
import ru.obletro.i_flights.use_case.GetSearchFlightsFiltersUseCase;
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase;
import ru.obletro.i_user.repository.preferences.UserPreferencesRepository;
import ru.obletro.i_user.use_case.UpdateUserPreferencesUseCase;
import ru.obletro.uikit.TextSource;

/** The flights tab's search: its reducer in its store, fed as the screen and the handlers feed it. */
@RunWith(RobolectricTestRunner.class)
public class FlightsTabReducerTest {

    /** Keeps the suggestion searches the store asks for; answers nothing. */
    static final class SuggestionsHandler extends CommandHandler<FlightsTabStoreCommand.SearchSuggestions.Search> {
        final List<FlightsTabStoreCommand.SearchSuggestions.Search> asked = new ArrayList<>();

        SuggestionsHandler() {
            super(JvmClassMappingKt.getKotlinClass(FlightsTabStoreCommand.SearchSuggestions.Search.class));
        }

        @Override
        public Object doWork(@NotNull FlightsTabStoreCommand.SearchSuggestions.Search command, @NotNull Continuation<? super Flow<?>> continuation) {
            asked.add(command);
            return FlowKt.emptyFlow();
        }
    }

    /** Keeps the flight searches the store asks for; answers nothing. */
    static final class SearchHandler extends CommandHandler<FlightsTabStoreCommand.SearchFlights> {
        final List<FlightsTabStoreCommand.SearchFlights.Search> asked = new ArrayList<>();

        SearchHandler() {
            super(JvmClassMappingKt.getKotlinClass(FlightsTabStoreCommand.SearchFlights.class));
        }

        @Override
        public Object doWork(@NotNull FlightsTabStoreCommand.SearchFlights command, @NotNull Continuation<? super Flow<?>> continuation) {
            if (command instanceof FlightsTabStoreCommand.SearchFlights.Search) asked.add((FlightsTabStoreCommand.SearchFlights.Search) command);
            return FlowKt.emptyFlow();
        }
    }

    /** Answers each personal suggestions load with the given suggestions. */
    static final class PersonalSuggestionsHandler extends CommandHandler<FlightsTabStoreCommand.LoadPersonalSuggestions> {
        final PersonalSuggestionsInfo answer;

        PersonalSuggestionsHandler(PersonalSuggestionsInfo answer) {
            super(JvmClassMappingKt.getKotlinClass(FlightsTabStoreCommand.LoadPersonalSuggestions.class));
            this.answer = answer;
        }

        @Override
        public Object doWork(@NotNull FlightsTabStoreCommand.LoadPersonalSuggestions command, @NotNull Continuation<? super Flow<?>> continuation) {
            return FlowKt.flowOf(new FlightsTabStoreEvent.PersonalSuggestionsLoaded(new RequestResult.Success<>(answer)));
        }
    }

    /** Preferences that nothing changes: the codeshare choice stays off. */
    static final class FixedPreferences implements UserPreferencesRepository {
        @Override
        public Flow<UserPreferences> getPreferences() {
            return FlowKt.flowOf(new UserPreferences(false));
        }

        @Override
        public Object updatePreferences(@NotNull Function1<? super UserPreferences, UserPreferences> action, @NotNull Continuation<? super Unit> continuation) {
            return Unit.INSTANCE;
        }
    }

    private static FlightsTabStoreProvider store(SuggestionsHandler handler) {
        return store(Collections.singletonList(handler));
    }

    private static FlightsTabStoreProvider store(List<CommandHandler<?>> handlers) {
        Context context = RuntimeEnvironment.getApplication();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlightSearchUiStateMapper mapper = new FlightSearchUiStateMapper(new DisplayFormatter(context), context.getResources());
        FlightsTabReducer reducer = new FlightsTabReducer(scope, new AnalyticsTrackerUseCase(false, Collections.emptyList()), mapper);
        FlightsTabStoreProvider store = new FlightsTabStoreProvider(mapper, reducer, handlers);
        store.bind(scope);
        return store;
    }

    private static List<Object> news(FlightsTabStoreProvider store, int count) throws InterruptedException {
        return (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> FlowKt.toList(FlowKt.take(store.observeNews(), count), new ArrayList<>(), c));
    }

    @Test
    public void typingInTheFreeTextFieldShowsTheTextAndSearchesAirlinesAndAirportsForIt() {
        SuggestionsHandler handler = new SuggestionsHandler();
        FlightsTabStoreProvider store = store(handler);

        store.dispatch(new FlightSearchIntent.SearchEffect.AllQueryChanged("MOW"));

        FlightsSearchHeaderState.ByAllQuery header = (FlightsSearchHeaderState.ByAllQuery) store.getState().getValue().getContent().getHeader();
        assertEquals(new TextSource.StringSource("MOW"), header.getInputState().getText());
        assertEquals(1, handler.asked.size());
        assertEquals("MOW", handler.asked.get(0).getQuery());
        assertTrue(handler.asked.get(0).getType() instanceof SearchFlightsSuggestionsUseCase.Type.All);
    }

    @Test
    public void aOneLetterQueryAsksForMoreLettersAndSearchesNothing() {
        SuggestionsHandler handler = new SuggestionsHandler();
        FlightsTabStoreProvider store = store(handler);

        store.dispatch(new FlightSearchIntent.SearchEffect.AllQueryChanged("M"));

        List<SearchScreenItem> results = store.getState().getValue().getContent().getResults();
        assertTrue(handler.asked.isEmpty());
        assertTrue(results.get(results.size() - 1) instanceof SearchScreenItem.HintPlaceholder);
    }

    @Test
    public void suggestionsThatFindNothingSayNoResultsWithTheOneWordTip() {
        FlightsTabStoreProvider store = store(new SuggestionsHandler());
        store.dispatch(new FlightSearchIntent.SearchEffect.AllQueryChanged("Mos"));

        FlightSearchSuggestionsInfo nothing = new FlightSearchSuggestionsInfo(Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        store.dispatch(new FlightsTabStoreEvent.SuggestionsLoaded(new RequestResult.Success<>(new Wrapper<>(nothing, WrapperState.Loaded))));

        List<SearchScreenItem> results = store.getState().getValue().getContent().getResults();
        assertTrue(results.stream().anyMatch(item -> item instanceof SearchScreenItem.EmptyResults));
        assertTrue(results.get(results.size() - 1) instanceof SearchScreenItem.WarningView);
    }

    @Test
    public void runningOutOfFreeSearchesShowsNoErrorButOtherSearchFailuresDo() throws InterruptedException {
        FlightsTabStoreProvider store = store(new SuggestionsHandler());
        IOException offline = new IOException("offline");

        store.dispatch(new FlightSearchIntent.SearchCommand.AirlinesLoaded(
                new RequestResult.Failure(new SearchFlightsRepository.Error.NoFreeSearchLeft()), Collections.emptyList()));
        store.dispatch(new FlightSearchIntent.SearchCommand.AirlinesLoaded(new RequestResult.Failure(offline), Collections.emptyList()));

        // The first news is the second failure's: the free-search limit sent none.
        assertSame(offline, ((AirlineSearchState.ErrorState) news(store, 1).get(0)).getThrowable());
    }

    @Test
    public void theAirlinePickedOnTheAirlineFilterNarrowsTheSearchFilter() throws InterruptedException {
        GetSearchFlightsFiltersUseCase filters = new GetSearchFlightsFiltersUseCase();
        FlightsTabUpdateSearchFilterCommandHandler filterHandler =
                new FlightsTabUpdateSearchFilterCommandHandler(filters, new UpdateUserPreferencesUseCase(new FixedPreferences()));
        FlightsTabStoreProvider store = store(List.of(filterHandler, new SuggestionsHandler()));
        BriefAirlineInfo aeroflot = new BriefAirlineInfo(1, "Aeroflot", null, "SU");

        store.dispatch(new FlightSearchIntent.AirlineSelected(aeroflot));

        GetSearchFlightsFiltersUseCase.Result active = (GetSearchFlightsFiltersUseCase.Result) ((RequestResult.Success<?>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first((Flow<?>) filters.invoke(c), c))).getData();
        assertEquals(aeroflot, ((FlightsTabFlightsFilter.ByAirline.Selected) active.getActive().getAirline()).getAirline());
    }

    @Test
    public void typingAFlightNumberAfterPickingAnAirlineSearchesThatFlightAndItsSuggestions() {
        SuggestionsHandler suggestions = new SuggestionsHandler();
        SearchHandler search = new SearchHandler();
        FlightsTabStoreProvider store = store(List.of(suggestions, search));

        store.dispatch(new FlightSearchIntent.SearchEffect.AirlineItemClicked("SU", 7L, "Aeroflot", null, false));
        store.dispatch(FlightSearchIntent.SearchEffect.FlightNumberFieldClicked.INSTANCE);
        store.dispatch(new FlightSearchIntent.SearchEffect.FlightCodeChanged("12"));

        FlightsTabStoreCommand.SearchFlights.Search last = search.asked.get(search.asked.size() - 1);
        assertEquals("12", last.getFlightCode());
        assertEquals(Long.valueOf(7L), last.getAirlineId());
        assertEquals(null, last.getDepartureAirportId());
        FlightsTabStoreCommand.SearchSuggestions.Search lastSuggestions = suggestions.asked.get(suggestions.asked.size() - 1);
        assertEquals("SU12", lastSuggestions.getQuery());
        assertTrue(lastSuggestions.getType() instanceof SearchFlightsSuggestionsUseCase.Type.Flights);
        // The header edits the flight number with the airline fixed.
        FlightsSearchHeaderState.ByFlight header = (FlightsSearchHeaderState.ByFlight) store.getState().getValue().getContent().getHeader();
        assertEquals(new FieldState.Value(new TextSource.StringSource("SU")), header.getAirlineCode());
    }

    @Test
    public void openingTheTabLoadsThePersonalSuggestionsIntoTheSearchByPanel() {
        FlightsSearchResultHistoryInfo.ByFlightCode su12 = new FlightsSearchResultHistoryInfo.ByFlightCode("12", "SU", "Aeroflot", 7L, null);
        PersonalSuggestionsInfo mine = new PersonalSuggestionsInfo(List.of(su12), null, null, null);
        FlightsTabStoreProvider store = store(List.of(new PersonalSuggestionsHandler(mine), new SuggestionsHandler()));
        assertTrue(store.getState().getValue().getContent().getResults().stream().noneMatch(item -> item instanceof SearchScreenItem.SearchHistory));

        store.dispatch(new FlightsTabStoreEvent.ScreenOpenedChanged());

        SearchScreenItem.SearchHistory history = (SearchScreenItem.SearchHistory) store.getState().getValue().getContent().getResults().stream()
                .filter(item -> item instanceof SearchScreenItem.SearchHistory).findFirst().orElseThrow();
        assertEquals(List.of(su12), history.getItems());
    }

    @Test
    public void pickingAnAirlineSuggestionFixesTheAirlineAndAsksForTheFlightNumber() {
        FlightsTabStoreProvider store = store(new SuggestionsHandler());
        store.dispatch(new FlightSearchIntent.SearchEffect.AllQueryChanged("Aer"));

        store.dispatch(new FlightSearchIntent.SearchEffect.AirlineItemClicked("SU", 7L, "Aeroflot", null, false));

        FlightsSearchHeaderState.ByFlight header = (FlightsSearchHeaderState.ByFlight) store.getState().getValue().getContent().getHeader();
        assertEquals(new FieldState.Value(new TextSource.StringSource("SU")), header.getAirlineCode());
        assertTrue(header.getFlightNumber() instanceof FieldState.Input);
    }

    @Test
    public void runningOutOfFreeSearchesShowsTheUpgradeNoticeUntilThePaymentIsDone() {
        FlightsTabStoreProvider store = store(List.of(new SuggestionsHandler(), new SearchHandler()));

        store.dispatch(new FlightSearchIntent.SearchCommand.AirlinesLoaded(
                new RequestResult.Failure(new SearchFlightsRepository.Error.NoFreeSearchLeft()), Collections.emptyList()));
        assertTrue(store.getState().getValue().getContent().getResults().stream().anyMatch(item -> item instanceof SearchScreenItem.NoFreeSearchLeft));

        store.dispatch(new FlightsTabStoreEvent.PaymentDone());
        assertTrue(store.getState().getValue().getContent().getResults().stream().noneMatch(item -> item instanceof SearchScreenItem.NoFreeSearchLeft));
    }

    private static void suggestAirport(FlightsTabStoreProvider store, AirportBriefInfo airport) {
        FlightSearchSuggestionsInfo found = new FlightSearchSuggestionsInfo(Collections.emptyList(), Collections.emptyList(),
                List.of(airport), Collections.emptyList(), Collections.emptyList());
        store.dispatch(new FlightsTabStoreEvent.SuggestionsLoaded(new RequestResult.Success<>(new Wrapper<>(found, WrapperState.Loaded))));
        store.dispatch(new FlightSearchIntent.SearchEffect.IataCodeSelected(airport.getIataCode()));
    }

    @Test
    public void aDepartureThenAnArrivalPickedSearchesThatRouteAndARouteWithoutFlightsSaysNoneWereFound() {
        SearchHandler search = new SearchHandler();
        FlightsTabStoreProvider store = store(List.of(new SuggestionsHandler(), search));
        AirportBriefInfo svo = new AirportBriefInfo(1L, "Sheremetyevo", "Russia", "Moscow", "SVO", false, "", new MeasureUnit.DistanceUnit.Km(0), null);
        AirportBriefInfo jfk = new AirportBriefInfo(2L, "Kennedy", "USA", "New York", "JFK", false, "", new MeasureUnit.DistanceUnit.Km(0), null);

        store.dispatch(new FlightSearchIntent.SearchEffect.AllQueryChanged("Mos"));
        suggestAirport(store, svo);
        store.dispatch(new FlightSearchIntent.SearchEffect.ArrivalAirportChanged("New"));
        suggestAirport(store, jfk);

        FlightsTabStoreCommand.SearchFlights.Search last = search.asked.get(search.asked.size() - 1);
        assertEquals(Long.valueOf(1L), last.getDepartureAirportId());
        assertEquals(Long.valueOf(2L), last.getArrivalAirportId());
        store.dispatch(new FlightSearchIntent.SearchCommand.AirlinesLoaded(
                new RequestResult.Success<>(new Wrapper<>(Collections.emptyList(), WrapperState.Loaded)), Collections.emptyList()));
        assertTrue(store.getState().getValue().getContent().getResults().stream()
                .anyMatch(item -> item instanceof SearchScreenItem.EmptyFlightResultsTitle));
    }
}
