/*
 * Marker interface with one empty, stateless nested implementation.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

public interface ParamMarker {

    @StabilityInferred(parameters = 1)
    public static final class MarkerImpl implements ParamMarker {
    }
}
