/*
 * A two-argument function that, given a Composer, calls host.configureGestures for the stored
 * MapboxMap, passing the saved changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.mapbox.maps.MapboxMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapContentLambda extends hxa implements Function2 {
    public final MapboxContentHost host;
    public final MapboxMap map;
    public final int changed;

    public MapContentLambda(MapboxContentHost c, MapboxMap m, int ch) {
        super(2);
        this.host = c;
        this.map = m;
        this.changed = ch;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int i = ((Number)p2).intValue();
        // Bit 0 is forced on: a changed value of 4 becomes 5, and 5 stays 5.
        int i2 = changed | 1;
        host.configureGestures(map, composer, i2);
        return Unit.INSTANCE;
    }
}
