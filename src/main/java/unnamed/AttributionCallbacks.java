/*
 * Listens for two map events, style attribution changes and source removal. On either one it asks
 * AttributionPlugin.refreshAttributions to rebuild attributions for the stored owner, plugin and
 * MapView. Both constructors fill the same three fields and differ only in parameter order.
 */
package unnamed;

import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.SourceRemoved;
import com.mapbox.maps.SourceRemovedCallback;
import com.mapbox.maps.StyleAttributionsChanged;
import com.mapbox.maps.StyleAttributionsChangedCallback;

public final class AttributionCallbacks implements StyleAttributionsChangedCallback, SourceRemovedCallback {

    public final MapAttributionHolder owner;
    public final AttributionPlugin plugin;
    public final MapView mapView;

    public AttributionCallbacks(MapAttributionHolder owner, AttributionPlugin plugin, MapView mapView) {
        this.owner = owner;
        this.plugin = plugin;
        this.mapView = mapView;
    }

    public AttributionCallbacks(AttributionPlugin plugin, MapView mapView, MapAttributionHolder owner) {
        this.plugin = plugin;
        this.mapView = mapView;
        this.owner = owner;
    }

    @Override
    public void run(StyleAttributionsChanged styleAttributionsChanged) {
        // Only this event logs, and the message includes the owner's hash code so entries from
        // separate holders can be told apart.
        MapboxLogger.logD("MapboxAttributionScope", "AttributionComposePlugin(" + owner.hashCode() + ") StyleAttributionsChanged, refresh attributions");
        MapView mapView = this.mapView;
        AttributionPlugin.refreshAttributions(owner, this.plugin, mapView);
    }

    @Override
    public void run(SourceRemoved sourceRemoved) {
        // Source removal refreshes without logging, using the same three arguments as the style
        // callback.
        MapView mapView = this.mapView;
        AttributionPlugin.refreshAttributions(owner, this.plugin, mapView);
    }
}
