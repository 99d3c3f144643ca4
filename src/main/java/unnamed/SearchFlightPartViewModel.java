/*
 * Turns flight-search screen input and search results into a list-based screen state plus one-off
 * effects. reduce accepts two kinds of message: user intents, which select a suggestion, edit the
 * query, submit it or dismiss the screen, and search events, which toggle loading and store the
 * latest suggestions. The query text, the loading flag and the last successful suggestions live in
 * fields, and publishState rebuilds the whole screen state from them and from titleProvider
 * whenever one of them changes. Search commands take their mode from screenMode, while the hint
 * and the list layout follow titleProvider.getMode().
 */
package unnamed;

import com.norraren.android.R;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import ru.obletro.byair.core.ui.text.TextWithHighlight;
import ru.obletro.byair.features.search_flight_part.SearchFlightPartRoute;
import ru.obletro.byair.features.search_flight_part.store.commands.FlightSearchEvent;
import ru.obletro.byair.features.search_flight_part.store.commands.SearchFlightPartStoreCommand;
import ru.obletro.byair.features.search_flight_part.store.commands.SearchFromMode;
import ru.obletro.common_ui.airport.AirportSearchListItemState;
import ru.obletro.domain.airport.AirportBriefInfo;
import ru.obletro.domain.flights.AircraftModelInfo;
import ru.obletro.domain.flights.AircraftTailNumberInfo;
import ru.obletro.domain.flights.FlightSearchSuggestionAirlineInfo;
import ru.obletro.domain.flights.FlightSearchSuggestionsInfo;
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase;
import ru.obletro.uikit.TextSource;

public final class SearchFlightPartViewModel extends BaseAnalyticsViewModel<SearchFlightPartState, Object, SearchFlightPartStoreCommand, SearchFlightPartCommand> {

    /**
     * Holds the latest successful suggestions. It is null until the first success and is left
     * unchanged when a search fails, so click lookups keep working against the last shown list.
     */
    public FlightSearchSuggestionsInfo searchResults;
    /**
     * True between a Search.Started event and the event that carries its result; while it is set,
     * publishState shows a placeholder instead of results.
     */
    public boolean loading;
    public final SearchFromMode screenMode;
    public final SearchModeTitleProvider titleProvider;
    /**
     * The raw, untrimmed query as typed. It starts empty so that publishState can render before
     * any typing.
     */
    public String query;

    public SearchFlightPartViewModel(
            CoroutineScope scope,
            AnalyticsTrackerUseCase tracker,
            SearchFromMode screenMode,
            SearchModeTitleProvider titleProvider) {
        super(scope, tracker);
        this.screenMode = screenMode;
        this.titleProvider = titleProvider;
        this.query = "";
    }

    @Override
    public final void reduce(CommandSink sink, Object intent) {
        Object request = intent;
        if (request instanceof SearchFlightPartIntent) {
            SearchFlightPartIntent message = (SearchFlightPartIntent) request;
            if (message instanceof SearchFlightPartIntent.AirportClicked) {
                // A click yields an effect only when suggestions exist and the lookup finds the
                // item; otherwise the method returns without emitting anything.
                FlightSearchSuggestionsInfo searchResults = this.searchResults;
                if (searchResults != null) {
                    // Airports are looked up by the IATA text carried in the click, not by a
                    // numeric id.
                    AirportBriefInfo airport = searchResults.findAirportByIata(((SearchFlightPartIntent.AirportClicked) message).getText());
                    if (airport != null) {
                        String name = airport.getName();
                        String iataCode = airport.getIataCode();
                        String country = airport.getCountryFlag();
                        long id = airport.getId();
                        SearchFlightPartRoute.Place.IataPlace result = new SearchFlightPartRoute.Place.IataPlace(id, iataCode, name, country);
                        // The selected airport goes to the screen as a PlaceSelected effect,
                        // wrapping an IataPlace built from the id, IATA code, name and country
                        // flag.
                        sink.sendEffects(new SearchFlightPartCommand.PlaceSelected(result));
                        return;
                    }
                }
            } else if (message instanceof SearchFlightPartIntent.AirlineClicked) {
                FlightSearchSuggestionsInfo searchResults = this.searchResults;
                if (searchResults != null) {
                    FlightSearchSuggestionAirlineInfo airline = searchResults.findAirlineById(((SearchFlightPartIntent.AirlineClicked) message).getAirlineId());
                    if (airline != null) {
                        String name = airline.getName();
                        long id = airline.getId();
                        String code = airline.getCode();
                        String image = airline.getAirlineSquareImage();
                        // An airline becomes an AirportPlace built from its id, code, name and
                        // square image.
                        SearchFlightPartRoute.Place.AirportPlace result = new SearchFlightPartRoute.Place.AirportPlace(id, code, name, image);
                        sink.sendEffects(new SearchFlightPartCommand.PlaceSelected(result));
                        return;
                    }
                }
            } else if (message instanceof SearchFlightPartIntent.TailNumberClicked) {
                FlightSearchSuggestionsInfo searchResults = this.searchResults;
                if (searchResults != null) {
                    AircraftTailNumberInfo tailNumberInfo = searchResults.findAircraftTailNumberById(((SearchFlightPartIntent.TailNumberClicked) message).getTailNumberId());
                    if (tailNumberInfo != null) {
                        String tailNumber = tailNumberInfo.getTailNumber();
                        long id = tailNumberInfo.getId();
                        long modelId = tailNumberInfo.getModelId();
                        String modelName = tailNumberInfo.getModelName();
                        SearchFlightPartRoute.Place.VehiclePlace result = new SearchFlightPartRoute.Place.VehiclePlace(id, tailNumber, modelId, modelName);
                        sink.sendEffects(new SearchFlightPartCommand.PlaceSelected(result));
                        return;
                    }
                }
            } else {
                // ModelClicked is split off here and handled after the other intent types, below.
                if (!(message instanceof SearchFlightPartIntent.ModelClicked)) {
                    SearchFromMode screenMode = this.screenMode;
                    if (message instanceof SearchFlightPartIntent.QueryTyped) {
                        // The stored query is the raw text, so the field shows exactly what was
                        // typed. For "  SVO ", the state shows "  SVO " while the search starts
                        // with "SVO".
                        query = ((SearchFlightPartIntent.QueryTyped) message).getQuery();
                        // State is published before the search command is sent, so the screen
                        // reflects the new text first.
                        publishState(sink);
                        String trimmed = StringsKt.trim(query).toString();
                        SearchFlightPartStoreCommand.Search.Start.Mode mode = SearchFlightPartStoreCommand.Search.Start.Mode.Companion.fromScreenMode(screenMode);
                        sink.sendCommands(new SearchFlightPartStoreCommand[]{new SearchFlightPartStoreCommand.Search.Start(trimmed, mode)});
                        return;
                    }
                    if (message instanceof SearchFlightPartIntent.SearchSubmitted) {
                        // Submitting re-runs the search for the stored query without changing the
                        // state.
                        String trimmed = StringsKt.trim(query).toString();
                        SearchFlightPartStoreCommand.Search.Start.Mode mode = SearchFlightPartStoreCommand.Search.Start.Mode.Companion.fromScreenMode(screenMode);
                        sink.sendCommands(new SearchFlightPartStoreCommand[]{new SearchFlightPartStoreCommand.Search.Start(trimmed, mode)});
                        return;
                    }
                    if (!(message instanceof SearchFlightPartIntent.ResetRequested)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // ResetRequested closes the screen through a Dismiss effect.
                    sink.sendEffects(new SearchFlightPartCommand.Dismiss());
                    return;
                }
                FlightSearchSuggestionsInfo searchResults = this.searchResults;
                if (searchResults != null) {
                    AircraftModelInfo model = searchResults.findAircraftModelById(((SearchFlightPartIntent.ModelClicked) message).getModelId());
                    if (model != null) {
                        String name = model.getName();
                        long id = model.getId();
                        // A model becomes a CityPlace built from its id and name.
                        SearchFlightPartRoute.Place.CityPlace result = new SearchFlightPartRoute.Place.CityPlace(id, name);
                        sink.sendEffects(new SearchFlightPartCommand.PlaceSelected(result));
                    }
                }
            }
            return;
        }
        if (!(request instanceof FlightSearchEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        FlightSearchEvent partSearch = (FlightSearchEvent) request;
        // Started is handled first. Every other event must be a Search that carries a result, or
        // the code below throws.
        if (partSearch instanceof FlightSearchEvent.Search.Started) {
            loading = true;
            publishState(sink);
            return;
        }
        if (!(partSearch instanceof FlightSearchEvent.Search)) {
            throw new NoWhenBranchMatchedException();
        }
        loading = false;
        RequestResult result = ((FlightSearchEvent.Search) partSearch).getResult();
        // A failure sends a Reset effect with the error but keeps the earlier suggestions, which
        // the publish below shows again.
        if (result instanceof RequestResult.Failure) {
            Throwable throwable = ((RequestResult.Failure) result).getError();
            sink.sendEffects(new SearchFlightPartCommand.Reset(throwable));
        } else {
            if (!(result instanceof RequestResult.Success)) {
                throw new NoWhenBranchMatchedException();
            }
            // The success value is unwrapped twice: the result's value is a Wrapper, and the
            // Wrapper's own value is the suggestions object.
            this.searchResults = (FlightSearchSuggestionsInfo) ((Wrapper) ((RequestResult.Success) result).getValue()).getValue();
        }
        // The state is published for both outcomes, so the placeholder is replaced by results, or
        // by nothing when there are none.
        publishState(sink);
    }

    /**
     * Rebuilds the whole screen state from query, loading, searchResults and titleProvider and
     * stores it in sink.state, replacing the previous state rather than patching it. The items
     * are, in order: the search field; an optional info banner, shown in DateRangeMode when its
     * label is set; and then either a loading placeholder or the suggestion list. The banner and
     * whichever of the last two is shown are each preceded by a 20-unit spacer.
     */
    public final void publishState(CommandSink sink) {
        String query = this.query;
        boolean loading = this.loading;
        FlightSearchSuggestionsInfo searchResults = this.searchResults;
        SearchModeTitleProvider titleProvider = this.titleProvider;
        ToolbarState toolbar = titleProvider.getTitle();
        List items = CollectionsKt.createListBuilder();
        TextSource.StringSource queryText = new TextSource.StringSource(query);
        SearchFlightPartRoute.SearchMode screenType = titleProvider.getMode();
        boolean airportSearch = screenType instanceof SearchFlightPartRoute.SearchMode.MultiCityMode;
        TextSource.ResourceIdSource title;

        // The field hint depends on the mode: MultiCityMode uses the common search title,
        // OneWayMode uses the airline hint, and DefaultMode and DateRangeMode share the aircraft
        // model hint.
        if(airportSearch) {
            title = new TextSource.ResourceIdSource(R.string.common_search_title);
        } else if(screenType instanceof SearchFlightPartRoute.SearchMode.OneWayMode) {
            title = new TextSource.ResourceIdSource(R.string.select_airline_hint);
        } else if(screenType instanceof SearchFlightPartRoute.SearchMode.DefaultMode) {
            title = new TextSource.ResourceIdSource(R.string.aircraft_model_search_hint);
        } else {
            if (!(screenType instanceof SearchFlightPartRoute.SearchMode.DateRangeMode)) {
                // Any mode outside these four throws here, before any list is built.
                throw new NoWhenBranchMatchedException();
            }
            title = new TextSource.ResourceIdSource(R.string.aircraft_model_search_hint);
        }

        InputFieldState state = new InputFieldState(queryText, title, true, false);
        items.add(new SearchFlightPartItem.Search(state));

        boolean tailNumberSearch = screenType instanceof SearchFlightPartRoute.SearchMode.DateRangeMode;
        if (tailNumberSearch) {
            SearchFlightPartRoute.SearchMode.DateRangeMode event = (SearchFlightPartRoute.SearchMode.DateRangeMode) screenType;
            if (event.getLabel() != null) {
                items.add(new SearchFlightPartItem.Spacer(20));
                // The banner text is formatted with the mode's label as its argument.
                String text = titleProvider.getResourcesManager().getString(R.string.aircraft_tail_info_hint, event.getLabel());
                InfoBannerContent node = new InfoBannerContent(R.drawable.ic_svg_light_bulb, new TextSource.StringSource(text));
                items.add(new SearchFlightPartItem.InfoWarning(node));
            }
        }

        // Loading takes priority: older suggestions stay hidden behind the placeholder until the
        // result event arrives.
        if (loading) {
            items.add(new SearchFlightPartItem.Spacer(20));
            items.add(SearchFlightPartItem.Placeholder.INSTANCE);
        } else if (searchResults != null) {
            items.add(new SearchFlightPartItem.Spacer(20));
            List itemList = CollectionsKt.createListBuilder();
            SearchFlightPartItem.Divider divider = SearchFlightPartItem.Divider.INSTANCE;

            // The suggestion type follows the mode in the same order as the hint: airports,
            // airlines, aircraft models, then tail numbers.
            if(airportSearch) {
                Iterator iterator = searchResults.getAirports().iterator();
                while (iterator.hasNext()) {
                    AirportSearchListItemState suggestion = AirportSearchListItemState.Companion.create((AirportBriefInfo) iterator.next(), query, false);
                    itemList.add(new SearchFlightPartItem.Airport(suggestion));
                    // Each airport and airline row is followed by a divider, including the last
                    // row; model and tail number rows get none.
                    itemList.add(divider);
                }
            } else if(screenType instanceof SearchFlightPartRoute.SearchMode.OneWayMode) {
                Iterator iterator = searchResults.getAirlines().iterator();
                while (iterator.hasNext()) {
                    AirlineSearchListItemState suggestion = AirlineSearchListItemState.Companion.create((FlightSearchSuggestionAirlineInfo) iterator.next(), query);
                    itemList.add(new SearchFlightPartItem.Airline(suggestion));
                    itemList.add(divider);
                }
            } else if(screenType instanceof SearchFlightPartRoute.SearchMode.DefaultMode) {
                for (AircraftModelInfo model : (List<AircraftModelInfo>) searchResults.getAircraftModels()) {
                    long id = model.getId();
                    // Highlight text is built against the raw, untrimmed query, unlike the trimmed
                    // query that is sent to the search.
                    TextWithHighlight name = TextWithHighlight.Companion.create(model.getName(), query);
                    itemList.add(new SearchFlightPartItem.AircraftModel(id, name));
                }
            } else {
                if (!tailNumberSearch) {
                    throw new NoWhenBranchMatchedException();
                }
                for (AircraftTailNumberInfo tailNumber : (List<AircraftTailNumberInfo>) searchResults.getAircraftTailNumbers()) {
                    long id = tailNumber.getId();
                    TextWithHighlight modelName = TextWithHighlight.Companion.create(tailNumber.getModelName(), query);
                    TextWithHighlight tailNumberText = TextWithHighlight.Companion.create(tailNumber.getTailNumber(), query);
                    itemList.add(new SearchFlightPartItem.AircraftTailNumber(id, modelName, tailNumberText));
                }
            }

            items.addAll(CollectionsKt.build(itemList));
        }

        List builtItems = CollectionsKt.build(items);
        // The toolbar is taken from titleProvider.getTitle() on every publish.
        SearchFlightPartState.ContentState newState = new SearchFlightPartState.ContentState(toolbar, builtItems);
        SearchFlightPartState previousState = (SearchFlightPartState) sink.state;
        sink.state = newState;
    }
}
