/*
 * Map data provider for routes that are ArgParamsPage. It reads the trip arguments from the
 * route's bundle, logs the route trip id and the id of the trip held in state, and returns a
 * RecentsResult wrapping a flow built from that state and the route trip. The state starts as
 * null.
 */
package unnamed;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlightTripMapDataProvider implements FilterStep {
    /**
     * Created as MutableStateFlow(null), so "none" is logged as the pushed trip id until something
     * sets a value.
     */
    public final StateFlow _tripState;

    public FlightTripMapDataProvider() {
        super();
        this._tripState = StateFlowKt.MutableStateFlow(null);
    }

    @Override
    public boolean canHandle(@NotNull BaseRoute entry) {
        return entry instanceof ArgParamsPage;
    }

    @Override
    @Nullable
    public Object getMapState(@NotNull BaseRoute entry, @NotNull Continuation continuation) {
        Bundle arguments = entry.arguments;
        if(arguments == null) {
            // A route without arguments throws instead of producing an empty map state.
            throw new IllegalStateException("Required value was null.");
        }

        // The bundle must decode to FlightTripMapArgs; any other type fails the cast with
        // ClassCastException.
        FlightTripMapArgs routeTrip = (FlightTripMapArgs)ArgBundleReaders.read(arguments).getEntry().getArgs();
        String screenKey = entry.getScreenKey();
        TripId routeTripId = routeTrip.getId();
        StateFlow tripState = this._tripState;
        FlightTripMapArgs pushedTrip = (FlightTripMapArgs)tripState.getValue();
        Object pushedTripId;
        // Both a missing pushed trip and a pushed trip without an id are logged as "none".
        if(pushedTrip == null || (pushedTripId = pushedTrip.getId()) == null) {
            pushedTripId = "none";
        }

        ViewAnnotationUtils.debug("FlightTripDetailsMapDataProvider", "getMapState for screenKey=" + screenKey + ", routeTripId=" + routeTripId + ", pushedTripId=" + pushedTripId);
        // The flow is built from the state flow itself rather than its current value, together
        // with the route trip.
        ValueStream stream = CoroutineUtils2.buildFlow(new TransformingFlow(3, tripState, routeTrip));
        return new RecentsResult(9, stream);
    }
}
