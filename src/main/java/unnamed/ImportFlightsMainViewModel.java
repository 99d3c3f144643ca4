/*
 * Controller that turns each action it receives into one event on state.events. The event is a
 * close flag, a search, import-work or empty-index target built by the flight repository, an
 * editor route, or an ImportRoute carrying the source matching the import action. The constructor
 * submits the tab from searchMode as the first event. process passes the suspended marker through
 * while emission suspends and returns Unit once it completes.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ImportFlightsMainViewModel
extends BaseController {
    public final SearchMode searchMode;
    public final FlightRepository2 searchQueries;
    public final EffectQueue pendingEffects;

    public ImportFlightsMainViewModel(FlightDetailsState state, SearchMode searchMode, StoreAdapter analytics, ImportOptionsFactory options, FlightRepository2 searchQueries) {
        super(ImportOptionsFactory.buildImportSources(), state, analytics);
        this.searchMode = searchMode;
        this.searchQueries = searchQueries;
        this.pendingEffects = new EffectQueue(4);
        // Submitted only after the fields above are set, since handling actions reads searchMode
        // and searchQueries.
        this.submit(new InitialTabEvent(searchMode.getTab()));
    }

    @Override
    public final Object process(SuspendContinuation continuation, Object action) {
        RecordMarker recordMarker = (RecordMarker) action;
        FlightDetailsState flightDetailsState = this.state;
        if (recordMarker instanceof CloseAction) {
            // Closing emits the boolean flag true instead of a route.
            Object result = EventDispatch.emitFlag(flightDetailsState.events, true, continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        FlightRepository2 flightRepository2 = this.searchQueries;
        if (recordMarker instanceof SearchAction) {
            DataStoreKey dataStoreKey = flightDetailsState.events;
            // The repository only learns whether the tab is Search; every other tab passes false.
            boolean bl = this.searchMode.getTab() == SectionTab.Search;
            // Here and in the import-work and empty-index branches searchQueries is cast to
            // FlightRepositoryImpl, so any other FlightRepository2 would throw ClassCastException.
            Object result = EventDispatch.emit(dataStoreKey, ((FlightRepositoryImpl) flightRepository2).createSearch(bl), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (recordMarker instanceof ImportAction) {
            Object result = EventDispatch.emit(flightDetailsState.events, ((FlightRepositoryImpl) flightRepository2).createImportWork(), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (recordMarker instanceof EditorAction) {
            Object result = EventDispatch.emit(flightDetailsState.events, new EditorRoute(new EditorArgs()), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (recordMarker instanceof IndexAction) {
            Object result = EventDispatch.emit(flightDetailsState.events, ((FlightRepositoryImpl) flightRepository2).createEmptyIndex(), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        // From here on each import action differs only in the source object wrapped in a fresh
        // ImportRoute.
        if (recordMarker instanceof EmailImportAction) {
            Object result = EventDispatch.emit(flightDetailsState.events, new ImportRoute(new ImportRouteArgs(new EmailImportSource())), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (recordMarker instanceof CalendarImportAction) {
            Object result = EventDispatch.emit(flightDetailsState.events, new ImportRoute(new ImportRouteArgs(new CalendarImportSource())), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (recordMarker instanceof BoardingPassImportAction) {
            Object result = EventDispatch.emit(flightDetailsState.events, new ImportRoute(new ImportRouteArgs(new BoardingPassImportSource())), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (recordMarker instanceof ScanImportAction) {
            Object result = EventDispatch.emit(flightDetailsState.events, new ImportRoute(new ImportRouteArgs(new ScanImportSource())), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (recordMarker instanceof FileImportAction) {
            Object result = EventDispatch.emit(flightDetailsState.events, new ImportRoute(new ImportRouteArgs(new FileImportSource())), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (recordMarker instanceof WalletImportAction) {
            Object result = EventDispatch.emit(flightDetailsState.events, new ImportRoute(new ImportRouteArgs(new WalletImportSource())), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        if (recordMarker instanceof PhotoImportAction) {
            Object result = EventDispatch.emit(flightDetailsState.events, new ImportRoute(new ImportRouteArgs(new PhotoImportSource())), continuation);
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        // An action outside the handled types throws NoWhenBranchMatchedException;
        // ShareImportAction is the last type accepted.
        if (!(recordMarker instanceof ShareImportAction)) {
            throw new NoWhenBranchMatchedException();
        }
        Object result = EventDispatch.emit(flightDetailsState.events, new ImportRoute(new ImportRouteArgs(new ShareImportSource())), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
