/*
 * Pairs a map of values with a PaywallTimeoutProvider callback; the map is held as Object.
 */
package unnamed;

import java.util.Map;

public final class MapEntryHolder {
    public final Object values;
    public final PaywallTimeoutProvider callback;

    public MapEntryHolder(Map values, PaywallTimeoutProvider callback) {
        this.values = values;
        this.callback = callback;
    }
}
