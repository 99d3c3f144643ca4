/*
 * Defers a call into LifecycleMonitorAndroid by packaging a captured map entry and Expected result
 * as a Runnable. The kind value chooses which of the two calls runs.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.LifecycleMonitorAndroid;

import java.util.Map;

public final class MapEntryTask implements Runnable {
    public final int kind;
    public final Map.Entry entry;
    public final Expected expected;

    public MapEntryTask(Map.Entry entry, Expected expected, int kind) {
        this.kind = kind;
        this.entry = entry;
        this.expected = expected;
    }

    public final void run() {
        // A kind of 0 selects LifecycleMonitorAndroid.a; every other value, including negatives,
        // selects c.
        switch (kind) {
            case 0:
                LifecycleMonitorAndroid.a(this.entry, this.expected);
                return;
            default:
                LifecycleMonitorAndroid.c(this.entry, this.expected);
                return;
        }
    }
}
