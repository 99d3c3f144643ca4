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
import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabStoreCommand;
import ru.obletro.domain.flights.FlightSearchSuggestionsInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.i_flights.repository.search_flights.SearchFlightsRepository;
import ru.obletro.i_flights.use_case.SearchFlightsSuggestionsUseCase;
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

    private static FlightsTabStoreProvider store(SuggestionsHandler handler) {
        Context context = RuntimeEnvironment.getApplication();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlightSearchUiStateMapper mapper = new FlightSearchUiStateMapper(new AppPreferences(context), context.getResources());
        FlightsTabReducer reducer = new FlightsTabReducer(scope, new AnalyticsTrackerUseCase(false, Collections.emptyList()), mapper);
        FlightsTabStoreProvider store = new FlightsTabStoreProvider(mapper, reducer, Collections.singletonList(handler));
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
}
