/*
 * Holds the given map by reference in params, without copying it.
 */
package unnamed;

import java.util.Map;

public final class ParameterMap {

    public final Map params;

    public ParameterMap(Map map) {
        this.params = map;
    }
}
