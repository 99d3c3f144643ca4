/*
 * Flight board feature whose initial state holds the board tabs, items built with the default
 * filter from the airport store, and a toolbar titled from a string resource. Creating it records
 * one analytics event. Its process method handles three kinds of action. Errors are shown. Opening
 * a flight hands the flight details built by the launcher to the navigator. Closing sends true to
 * the navigator. Any other action type throws.
 */
package unnamed;

import com.norraren.android.R;

import java.time.LocalDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class FlightBoardCache extends BaseFeature {
    public final FlightDetailsLauncher repository;

    public final ReflectTypeContext eventBuffer = new ReflectTypeContext(15);

    public FlightBoardCache(FlightDetailsState flightDetailsState, FlightBoardFeature flightBoardFeature, TabSource tabSource, AirportFlightsStore airportFlightsStore, FlightDetailsLauncher repository) {
        super(new SectionListData(AirportFlightsStore.buildTabs(true), AirportFlightsStore.buildItems(BoardFilter.DEFAULT, airportFlightsStore.dependency, ""), new Toolbar2(new StringResource(R.string.common_flight_board_title)), false, false), flightDetailsState, flightBoardFeature);
        this.repository = repository;
        // The tab source's screen name and source label the event, which is sent once for each
        // instance.
        trackEvent(new AnalyticsEvent2(tabSource.getScreenName(), tabSource.getSource()));
    }

    @Override // unnamed.BaseFeature
    public final Object process(Continuation continuation, Object obj) {
        FlightBoardAction action = (FlightBoardAction) obj;
        if (action instanceof ErrorResult4) {
            showError(((ErrorResult4) action).getError());
            return Unit.INSTANCE;
        }
        if (action instanceof OpenFlight) {
            DataStoreKey dataStoreKey = this.environment.navigator;
            OpenFlight openFlight = (OpenFlight) action;
            // Every field of the action is passed on to the launcher, which builds the navigation
            // target for the details screen.
            long flightId = openFlight.getFlightId();
            String flightNumber = openFlight.getFlightNumber();
            LocalDate date = openFlight.getDate();
            String origin = openFlight.getOrigin();
            String destination = openFlight.getDestination();
            FlightSource source = openFlight.getSource();
            Object collectAndReturn = ColorScheme.collectAndReturn(dataStoreKey, ((FlightDetailsLauncherImpl) this.repository).openFlight(flightId, flightNumber, date, origin, destination, source), continuation);
            // If the navigator call suspends, the suspension marker is returned so the coroutine
            // can resume later; otherwise Unit marks completion.
            return collectAndReturn == CoroutineSingletons.COROUTINE_SUSPENDED ? collectAndReturn : Unit.INSTANCE;
        }
        if (!(action instanceof CloseBoard)) {
            // Reached when the action matches none of the three handled types.
            throw new NoWhenBranchMatchedException();
        }
        // Close sends true to the navigator and follows the same suspend-or-Unit rule as the open
        // branch.
        Object collectBoolean = ColorScheme.collectBoolean(this.environment.navigator, true, continuation);
        return collectBoolean == CoroutineSingletons.COROUTINE_SUSPENDED ? collectBoolean : Unit.INSTANCE;
    }
}
