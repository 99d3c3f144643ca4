/*
 * One Style.OnStyleLoaded class serving three targets, chosen by type: 0 passes the style to
 * MapController.d, 1 to a StyleLoadedAction's invoke, and any other value to MapboxMap.g.
 */
package unnamed;

import com.mapbox.maps.MapController;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;

public final class StyleLoadedCallback2 implements Style.OnStyleLoaded {
    public final int type;
    public final Object target;

    /**
     * The target object must match type, because it is cast to the matching class only when the
     * style loads.
     */
    public StyleLoadedCallback2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.mapbox.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        switch (this.type) {
            case 0:
                MapController.d((MapController) this.target, style);
                return;
            case 1:
                ((StyleLoadedAction) this.target).invoke(style);
                return;
            default:
                MapboxMap.g((MapboxMap) this.target, style);
                return;
        }
    }
}
