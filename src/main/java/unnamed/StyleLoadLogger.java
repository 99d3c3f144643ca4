/*
 * Map style-load callback that logs a debug line with the style id when loading finishes.
 */
package unnamed;

import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.Style;

public final class StyleLoadLogger implements Style.OnStyleLoaded {
    public final String styleId;

    public StyleLoadLogger(String styleId) {
        this.styleId = styleId;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        MapboxLogger.logD("MapStyleNode", "loadStyle " + this.styleId + " finished");
    }
}
