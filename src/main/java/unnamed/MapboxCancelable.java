/*
 * Mapbox Cancelable whose cancel calls one of three static MapboxMap methods chosen by index: 0
 * calls h, 1 calls f, and any other value calls d.
 */
package unnamed;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.MapboxMap;

public final class MapboxCancelable implements Cancelable {
    public final int index;

    public MapboxCancelable(int index) {
        this.index = index;
    }

    @Override
    public final void cancel() {
        switch (index) {
            case 0:
                MapboxMap.h();
                break;
            case 1:
                MapboxMap.f();
                break;
            default:
                MapboxMap.d();
                break;
        }
    }
}
