/*
 * A flow collector that forwards each emitted value to the target's LocationSink, or drops it when
 * the sink is null. Case 0 sends a Point. Case 1 sends a number as a double. Any other case sends
 * the horizontal accuracy of a Mapbox Location.
 */
package unnamed;

import com.mapbox.common.location.Location;
import com.mapbox.geojson.Point;

import java.util.Arrays;

import kotlin.Unit;

public final class LocationForwarder implements FlowCollector8 {
    public final int caseId;
    public final LocationTarget target;

    public LocationForwarder(LocationTarget locationTarget, int i) {
        this.caseId = i;
        this.target = locationTarget;
    }

    /**
     * The marker argument is not stored, so this constructor always selects case 0, forwarding
     * points.
     */
    public LocationForwarder(LocationTarget locationTarget, DefaultMarker marker) {
        this.caseId = 0;
        this.target = locationTarget;
    }

    @Override
    public final Object emit(Object obj, FlowContinuation continuation) {
        int i = this.caseId;
        LocationTarget locationTarget = this.target;
        switch (i) {
            case 0:
                // The single value is wrapped in a one-element array because the sink takes
                // arrays.
                Point[] pointArr = {(Point) obj};
                LocationSink locationSink = locationTarget.sink;
                if (locationSink != null) {
                    locationSink.addPoints(Arrays.copyOf(pointArr, 1));
                }
                return Unit.INSTANCE;
            case 1:
                // Any Number is accepted and converted with doubleValue before forwarding.
                double[] dArr = {((Number) obj).doubleValue()};
                LocationSink locationSink2 = locationTarget.sink;
                if (locationSink2 != null) {
                    LocationSink.addValues$default(locationSink2, Arrays.copyOf(dArr, 1), 4);
                }
                return Unit.INSTANCE;
            default:
                // A location without a horizontal accuracy is dropped entirely and nothing reaches
                // the sink.
                Double horizontalAccuracy = ((Location) obj).getHorizontalAccuracy();
                if (horizontalAccuracy != null) {
                    double[] dArr2 = {horizontalAccuracy.doubleValue()};
                    LocationSink locationSink3 = locationTarget.sink;
                    if (locationSink3 != null) {
                        locationSink3.addAccuracy(Arrays.copyOf(dArr2, 1));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
