/*
 * Holds one shared telemetry event for the style DSL, created once when the class loads.
 */
package unnamed;

import com.mapbox.maps.module.TelemetryEvent;

public abstract class StyleDslTelemetry {

    public static final TelemetryEvent styleDslEvent = TelemetryEvent.Companion.create("style/dsl");
}
