/*
 * Creates telemetry events named by viewport state paths through TelemetryEvent.Companion.create
 * and keeps the transition event as TRANSITION.
 */
package unnamed;

import com.mapbox.maps.module.TelemetryEvent;

public abstract class ViewportTelemetry {
    public static final TelemetryEvent TRANSITION;

    static {
        TelemetryEvent.Companion companion = TelemetryEvent.Companion;
        companion.create("viewport/state/follow-puck");
        companion.create("viewport/state/overview");
        TRANSITION = companion.create("viewport/state/transition");
    }
}
