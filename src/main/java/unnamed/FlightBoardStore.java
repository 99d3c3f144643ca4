/*
 * Reducer-style store for one airport's flight board, with separate arrivals and departures lists,
 * one of which is the active tab. reduce takes user-side actions, which it turns into load or
 * search commands and events. It also takes the results of those commands, which move the matching
 * board through empty, loading, refreshing, loaded and error states. After most changes,
 * publishState rebuilds the whole FlightBoardStoreState from the active board, the search query
 * and both boards' refresh flags, and assigns it to the sink. Searching always publishes first and
 * then dispatches a SearchFlights command over the active board's items.
 */
package unnamed;

import com.norraren.android.R;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.store.commands.AirportFlightBoardStoreCommand;

public final class FlightBoardStore extends BaseStore {
    public final long airportId;
    public final String airportCode;
    public final String airportName;
    /**
     * Current search text, kept across tab switches; starts empty.
     */
    public String searchQuery;
    /**
     * True when departures is the active tab, false for arrivals; starts on departures.
     */
    public boolean showDepartures;
    /**
     * Each board keeps its own load state so switching tabs does not lose the other board's data.
     */
    public ListState<AirportFlightBriefInfo> arrivalsState;
    public ListState<AirportFlightBriefInfo> departuresState;
    /**
     * Only its kind is read here, to shape the rendered content.
     */
    public final AirportFlightsStore boardMapper;

    public FlightBoardStore(CoroutineScopeHolder coroutineScope, AppStartupTracker startupTracker, long airportId, String airportCode, String airportName, AirportFlightsStore boardMapper) {
        super(coroutineScope, startupTracker);
        this.airportId = airportId;
        this.airportCode = airportCode;
        this.airportName = airportName;
        this.boardMapper = boardMapper;
        this.searchQuery = "";
        this.arrivalsState = EmptyListState.INSTANCE;
        this.departuresState = EmptyListState.INSTANCE;
        this.showDepartures = true;
    }

    /**
     * Handles two action families: BoardUiAction for user intents and BoardAction for command
     * results. Any other type, or an unknown subtype within either family, throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public final void reduce(CommandSink context, Object child) {
        if (child instanceof BoardUiAction) {
            if (child instanceof LoadBoard) {
                // Loads only the board for the active tab.
                context.dispatchCommands(new AirportFlightBoardStoreCommand[]{new AirportFlightBoardStoreCommand.LoadFlightBoard(this.airportId, this.showDepartures ? FlightBoardType.Departures : FlightBoardType.Arrivals, true)});
                return;
            }
            if (child instanceof LoadBothBoards) {
                // Requests both boards in one dispatch, arrivals first.
                context.dispatchCommands(new AirportFlightBoardStoreCommand[]{new AirportFlightBoardStoreCommand.LoadFlightBoard(this.airportId, FlightBoardType.Arrivals, true), new AirportFlightBoardStoreCommand.LoadFlightBoard(this.airportId, FlightBoardType.Departures, true)});
                return;
            }
            if (child instanceof OpenFlightDetails) {
                OpenFlightDetails childJob = (OpenFlightDetails) child;
                // The identifying fields are copied out so the event repeats them even when no
                // flight matches.
                long matchTime = childJob.getTime();
                String flightIata = childJob.getFlightIata();
                LocalDate cycleDate = childJob.getDate();
                String airlineId = childJob.getAirlineId();
                String flightNumber = childJob.getFlightNumber();
                // Only the active board is searched; a board with no item list skips the search
                // and leaves the preview null.
                List<AirportFlightBriefInfo> items = (this.showDepartures ? this.departuresState : this.arrivalsState).getItemsOrNull();
                Object flight = null;
                if (items != null) {
                    Iterator it = items.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        AirportFlightBriefInfo flightBriefInfo = (AirportFlightBriefInfo) next;
                        // The first flight matching all five fields wins; later duplicates are
                        // ignored.
                        if (flightBriefInfo.matches(childJob.getTime(), childJob.getFlightIata(), childJob.getDate(), childJob.getAirlineId(), childJob.getFlightNumber())) {
                            flight = next;
                            break;
                        }
                    }
                    AirportFlightBriefInfo flight2 = (AirportFlightBriefInfo) flight;
                    if (flight2 != null) {
                        // The preview also carries the airport's code and name and whether the
                        // board is departures.
                        flight = FlightDetailsPreview.Companion.create(flight2, this.airportCode, this.airportName, this.showDepartures);
                    } else {
                        flight = null;
                    }
                }
                // Emitted in every case; the preview is null when the list is unavailable or
                // nothing matched.
                context.emitEvents(new FlightBoardStoreEvent[]{new FlightDetailsLoaded(matchTime, flightIata, cycleDate, airlineId, flightNumber, (FlightDetailsPreview) flight)});
                return;
            }
            if (child instanceof ResetBoard) {
                // Emits an event only; neither board state is changed here.
                context.emitEvents(new FlightBoardStoreEvent[]{new BoardCleared()});
                return;
            }
            if (child instanceof SetShowDepartures) {
                this.showDepartures = ((SetShowDepartures) child).isDepartures();
                // A new tab without content is published as is; with content, the stored query is
                // applied again so the filtered results match the new board.
                if (!UiPanelUtils.hasContent(this.showDepartures ? this.departuresState : this.arrivalsState)) {
                    publishState(context);
                    return;
                }
                applySearch(context, this.searchQuery);
                return;
            }
            if (!(child instanceof SearchBoard)) {
                throw new NoWhenBranchMatchedException();
            }
            // applySearch stores this query, so later tab switches reuse it.
            applySearch(context, ((SearchBoard) child).getSearchQuery());
            return;
        }
        if (!(child instanceof BoardAction)) {
            throw new NoWhenBranchMatchedException();
        }
        if (child instanceof LoadingAction) {
            LoadingAction loadingAction = (LoadingAction) child;
            // Ordinal 0 selects the arrivals state and 1 the departures state, matching
            // setBoardState.
            int ordinal = loadingAction.getBoardType().ordinal();
            ListState state;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                state = this.departuresState;
            } else {
                state = this.arrivalsState;
            }
            // Already loaded flights stay visible while the board reloads
            if (state instanceof EmptyListState || state instanceof ErrorState) {
                // Empty and error boards have nothing to keep, so they become the plain loading
                // state; a board already loading or refreshing stays as it is.
                state = LoadingState.INSTANCE;
            } else if (!(state instanceof LoadingState)) {
                if (state instanceof LoadedListState) {
                    // For example, a loaded board of 12 flights becomes a refreshing board still
                    // holding those 12.
                    state = new RefreshingListState(((LoadedListState) state).getItems());
                } else if (!(state instanceof RefreshingListState)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // The board named by the action is updated even when it is not the active tab, and the
            // refresh flags published cover both boards.
            setBoardState(state, loadingAction.getBoardType());
            publishState(context);
            return;
        }
        if (!(child instanceof ResultAction)) {
            if (!(child instanceof BoardDataAction)) {
                throw new NoWhenBranchMatchedException();
            }
            BoardDataAction boardDataAction = (BoardDataAction) child;
            // Data for the inactive board is ignored.
            if (boardDataAction.getBoardType() == (this.showDepartures ? FlightBoardType.Departures : FlightBoardType.Arrivals)) {
                // A failed or null result yields null, and the action is then dropped without
                // publishing.
                List list = (List) ResultUtils.getOrDefault(boardDataAction.getData(), null);
                if (list != null) {
                    // The list is rendered as a loaded board, but neither arrivalsState nor
                    // departuresState is updated, so a later publishState renders the stored board
                    // again.
                    context.state = new FlightBoardStoreState(AirportFlightsStore.createTabs(this.showDepartures), AirportFlightsStore.createContent(new LoadedListState(list), this.boardMapper.kind, this.searchQuery), new BoardTitle(new StringResource(R.string.common_flight_board_title)), this.departuresState.isRefreshEnabled() || this.arrivalsState.isRefreshEnabled(), this.departuresState.isRefreshing() || this.arrivalsState.isRefreshing());
                    return;
                }
            }
            return;
        }
        ResultAction resultAction = (ResultAction) child;
        OperationResult result = resultAction.getResult();
        if (result instanceof SuccessResult) {
            // On success, the result's items replace that board's state as a loaded list.
            ListState loadedListState = new LoadedListState((List) ((ItemsHolder) ((SuccessResult) resultAction.getResult()).data).items);
            setBoardState(loadedListState, resultAction.getBoardType());
            publishState(context);
            return;
        }
        if (result instanceof FailureResult) {
            int ordinal = resultAction.getBoardType().ordinal();
            ListState state;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                state = this.departuresState;
            } else {
                state = this.arrivalsState;
            }
            // With flights already shown, they stay loaded and the failure is reported as an event
            if (UiPanelUtils.hasData(state)) {
                // A refreshing board with 12 flights becomes loaded with the same 12, is
                // published, and a BoardLoadFailed event follows.
                setBoardState(new LoadedListState(state.getItems()), resultAction.getBoardType());
                publishState(context);
                context.emitEvents(new FlightBoardStoreEvent[]{new BoardLoadFailed(((FailureResult) resultAction.getResult()).error)});
                return;
            }
            // With no data to keep, the board shows the error itself and no event is emitted.
            setBoardState(new ErrorState(((FailureResult) resultAction.getResult()).error), resultAction.getBoardType());
            publishState(context);
            return;
        }
        // Any other OperationResult subtype is rejected.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Order matters: the query is stored and published first, so the UI reflects it before the
     * search command runs over the active board's current items.
     */
    public final void applySearch(final CommandSink sink, String query) {
        List flights;
        this.searchQuery = query;
        publishState(sink);
        AirportFlightBoardStoreCommand[] searchFlightsArr = new AirportFlightBoardStoreCommand[1];
        String str = this.searchQuery;
        List<AirportFlightBriefInfo> items = (this.showDepartures ? this.departuresState : this.arrivalsState).getItemsOrNull();
        if (items != null) {
            flights = items;
        } else {
            // With no items on the active board, the search still runs over the empty flight list.
            flights = EmptyFlightList.INSTANCE;
        }
        searchFlightsArr[0] = new AirportFlightBoardStoreCommand.SearchFlights(str, flights, this.showDepartures ? FlightBoardType.Departures : FlightBoardType.Arrivals);
        sink.dispatchCommands(searchFlightsArr);
    }

    /**
     * Ordinal 0 writes the arrivals state and 1 the departures state; any other ordinal throws and
     * leaves both unchanged.
     */
    public final void setBoardState(ListState<AirportFlightBriefInfo> state, FlightBoardType boardType) {
        int ordinal = boardType.ordinal();
        if (ordinal == 0) {
            this.arrivalsState = state;
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            this.departuresState = state;
        }
    }

    /**
     * Content comes only from the active board, while refresh enabled and refreshing are ORed over
     * both boards. For example, if departures is active and loaded but arrivals is refreshing, the
     * departures list is shown with refreshing set to true.
     */
    public final void publishState(CommandSink context) {
        context.state = new FlightBoardStoreState(AirportFlightsStore.createTabs(this.showDepartures), AirportFlightsStore.createContent(this.showDepartures ? this.departuresState : this.arrivalsState, this.boardMapper.kind, this.searchQuery), new BoardTitle(new StringResource(R.string.common_flight_board_title)), this.departuresState.isRefreshEnabled() || this.arrivalsState.isRefreshEnabled(), this.departuresState.isRefreshing() || this.arrivalsState.isRefreshing());
    }
}
