package unnamed;

import com.norraren.android.R;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ru.obletro.byair.features.search_flight_part.store.commands.SearchFlightPartStoreCommand;

public final class SearchFlightPartViewModel extends BaseStore {

    public SearchResults searchResults;
    public boolean loading;
    public final SearchScreenMode screenMode;
    public final ScreenUiState uiState;
    public String query;

    /**
     * The query starts empty, which is never null, so trimming and highlighting can use it
     * directly.
     */
    public SearchFlightPartViewModel(
            CoroutineScopeHolder scope,
            AppStartupTracker tracker,
            SearchScreenMode screenMode,
            ScreenUiState uiState) {
        super(scope, tracker);
        this.screenMode = screenMode;
        this.uiState = uiState;
        this.query = "";
    }

    @Override
    public final void handleIntent(CommandSink sink, Object intent) {
        // Requests are either UI messages or search lifecycle events. Any other type throws.
        SearchRequest request = (SearchRequest) intent;
        if (request instanceof SearchMessage) {
            SearchMessage message = (SearchMessage) request;
            if (message instanceof NamedText) {
                SearchResults searchResults = this.searchResults;
                // A click before any results have loaded, or on an id not in the results, is
                // ignored.
                if (searchResults != null) {
                    AirportInfo airport = searchResults.airportById(((NamedText) message).getText());
                    if (airport != null) {
                        String name = airport.name;
                        String iataCode = airport.iataCode;
                        String country = airport.country;
                        long id = airport.id;
                        TimedMessage result = new TimedMessage(id, name, iataCode, country);
                        sink.emitEffects(new SearchEffect[]{new ResultEffect(result)});
                        return;
                    }
                }
            } else if (message instanceof AirlineClicked) {
                SearchResults searchResults = this.searchResults;
                if (searchResults != null) {
                    AirlineInfo airline = searchResults.airlineById(((AirlineClicked) message).getAirlineId());
                    if (airline != null) {
                        String name = airline.getName();
                        long id = airline.getId();
                        String code = airline.getCode();
                        Airline.ConfigSource image = airline.getAirlineImage();
                        ParcelableEntry result = new ParcelableEntry(id, image, code, name);
                        sink.emitEffects(new SearchEffect[]{new ResultEffect(result)});
                        return;
                    }
                }
            } else if (message instanceof TailNumberClicked) {
                SearchResults searchResults = this.searchResults;
                if (searchResults != null) {
                    AircraftTailNumberInfo tailNumberInfo = searchResults.tailNumberById(((TailNumberClicked) message).getTailNumberId());
                    if (tailNumberInfo != null) {
                        String tailNumber = tailNumberInfo.getTailNumber();
                        long id = tailNumberInfo.getId();
                        long modelId = tailNumberInfo.getModelId();
                        String modelName = tailNumberInfo.getModelName();
                        ExtendedEntry result = new ExtendedEntry(id, modelId, tailNumber, modelName);
                        sink.emitEffects(new SearchEffect[]{new ResultEffect(result)});
                        return;
                    }
                }
            } else {
                if (!(message instanceof ModelClicked)) {
                    SearchScreenMode screenMode = this.screenMode;
                    if (message instanceof QueryTyped) {
                        // Each keystroke publishes the raw query first, then starts a search with
                        // the trimmed text.
                        query = ((QueryTyped) message).getQuery();
                        publishState(sink);
                        String trimmed = StringsKt.trim(query).toString();
                        SearchFlightPartStoreCommand.Search.Start.Mode mode = SearchFlightPartStoreCommand.Search.Start.Mode.Companion.fromScreenMode(screenMode);
                        sink.dispatchCommands(new SearchFlightPartStoreCommand[]{new SearchFlightPartStoreCommand.Search.Start(trimmed, mode)});
                        return;
                    }
                    if (message instanceof SearchSubmitted) {
                        // Submitting searches again with the current query, trimmed. State is not
                        // published here.
                        String trimmed = StringsKt.trim(query).toString();
                        SearchFlightPartStoreCommand.Search.Start.Mode mode = SearchFlightPartStoreCommand.Search.Start.Mode.Companion.fromScreenMode(screenMode);
                        sink.dispatchCommands(new SearchFlightPartStoreCommand[]{new SearchFlightPartStoreCommand.Search.Start(trimmed, mode)});
                        return;
                    }
                    if (!(message instanceof ResetRequested)) {
                        // Every message type must be handled here, otherwise dispatch fails.
                        throw new NoWhenBranchMatchedException();
                    }
                    sink.emitEffects(new SearchEffect[]{new ResetEffect()});
                    return;
                }
                SearchResults searchResults = this.searchResults;
                if (searchResults != null) {
                    AircraftModelInfo model = searchResults.modelById(((ModelClicked) message).getModelId());
                    if (model != null) {
                        String name = model.getName();
                        long id = model.getId();
                        IdNamePair result = new IdNamePair(id, name);
                        sink.emitEffects(new SearchEffect[]{new ResultEffect(result)});
                    }
                }
            }
            return;
        }
        if (!(request instanceof SearchResultEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        SearchResultEvent partSearch = (SearchResultEvent) request;
        if (partSearch instanceof SearchStarted) {
            loading = true;
            publishState(sink);
            return;
        }
        if (!(partSearch instanceof SearchFinished)) {
            throw new NoWhenBranchMatchedException();
        }
        // Loading is cleared on both success and error. On error, the earlier results are kept.
        loading = false;
        RequestResult result = ((SearchFinished) partSearch).getSource();
        if (result instanceof ErrorResult) {
            Throwable throwable = ((ErrorResult) result).error;
            sink.emitEffects(new SearchEffect[]{new ErrorEffect(throwable)});
        } else {
            if (!(result instanceof SuccessResult)) {
                throw new NoWhenBranchMatchedException();
            }
            // Only a success replaces the results that the click handlers look up.
            this.searchResults = (SearchResults) ((ValueHolder) ((SuccessResult) result).data).value;
        }
        publishState(sink);
    }

    public final void publishState(CommandSink sink) {
        String query = this.query;
        boolean loading = this.loading;
        SearchResults searchResults = this.searchResults;
        ScreenUiState uiState = this.uiState;
        // Rebuilds the whole screen from the query, the loading flag and the results: a search
        // field, an optional hint, then either a spinner or the suggestions.
        ToolbarState toolbar = uiState.buildToolbar();
        List items = CollectionsKt.createListBuilder();
        StringSource queryText = new StringSource(query);
        SearchScreenMode screenType = uiState.screenType;
        // The screen type chooses the title and which result list is shown. The branch order must
        // match between the two.
        boolean airportSearch = screenType instanceof ClosedState;
        StringResource title;

        if(airportSearch) {
            title = new StringResource(R.string.common_search_title);
        } else if(screenType instanceof IdleState) {
            title = new StringResource(R.string.select_airline_hint);
        } else if(screenType instanceof ReadyState) {
            title = new StringResource(R.string.aircraft_model_search_hint);
        } else {
            if (!(screenType instanceof DateRange)) {
                throw new NoWhenBranchMatchedException();
            }
            title = new StringResource(R.string.aircraft_model_search_hint);
        }

        SearchFieldState state = new SearchFieldState(queryText, title, false, true);
        items.add(new SearchFieldItem(state));

        boolean tailNumberSearch = screenType instanceof DateRange;
        if (tailNumberSearch) {
            DateRange event = (DateRange) screenType;
            // The hint appears only when the tail number screen carries a value to fill into the
            // string.
            if (event.getValue() != null) {
                items.add(new FixedSpacer());
                String text = uiState.resources.getString(R.string.aircraft_tail_info_hint, event.getValue());
                IconText node = new IconText(new StringSource(text), R.drawable.ic_svg_light_bulb);
                items.add(new HintItem(node));
            }
        }

        // While loading, the spinner replaces the results, even when older results exist.
        if (loading) {
            items.add(new FixedSpacer());
            items.add(LoadingItem.INSTANCE);
        } else if (searchResults != null) {
            items.add(new FixedSpacer());
            List itemList = CollectionsKt.createListBuilder();
            DividerItem divider = DividerItem.INSTANCE;

            if(airportSearch) {
                Iterator iterator = searchResults.airports().iterator();
                while (iterator.hasNext()) {
                    // Airport and airline rows are each followed by a divider. Model and tail rows
                    // have none.
                    AirportSuggestionState suggestion = SuggestionMapper.toAirportSuggestion((AirportInfo) iterator.next(), false, query);
                    itemList.add(new AirportSuggestionItem(suggestion));
                    itemList.add(divider);
                }
            } else if(screenType instanceof IdleState) {
                Iterator iterator = searchResults.airlines().iterator();
                while (iterator.hasNext()) {
                    AirlineSearchListItemState suggestion = AirlineSuggestionMapper.toAirlineSuggestion((AirlineInfo) iterator.next(), query);
                    itemList.add(new AirlineSuggestionItem(suggestion));
                    itemList.add(divider);
                }
            } else if(screenType instanceof ReadyState) {
                for (AircraftModelInfo model : (List<AircraftModelInfo>) searchResults.models()) {
                    long id = model.getId();
                    TextWithHighlight name = HighlightUtils.findSubstringRange(model.getName(), query);
                    itemList.add(new ModelSuggestionItem(id, name));
                }
            } else {
                if (!tailNumberSearch) {
                    throw new NoWhenBranchMatchedException();
                }
                for (AircraftTailNumberInfo tailNumber : (List<AircraftTailNumberInfo>) searchResults.tailNumbers()) {
                    long id = tailNumber.getId();
                    TextWithHighlight modelName = HighlightUtils.findSubstringRange(tailNumber.getModelName(), query);
                    TextWithHighlight tailNumberText = HighlightUtils.findSubstringRange(tailNumber.getTailNumber(), query);
                    itemList.add(new TailSuggestionItem(id, modelName, tailNumberText));
                }
            }

            items.addAll(CollectionsKt.build(itemList));
        }

        List builtItems = CollectionsKt.build(items);
        SearchScreenState newState = new SearchScreenState(toolbar, builtItems);
        SearchFlightPartState previousState = (SearchFlightPartState) sink.state;
        // The new state replaces the old one outright. The previous state is read but not used.
        sink.state = newState;
    }
}
