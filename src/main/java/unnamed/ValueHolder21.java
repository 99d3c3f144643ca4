/*
 * Declares a holder that reports validity and returns a Mapbox bindgen Value.
 */
package unnamed;

import com.mapbox.bindgen.Value;

public interface ValueHolder21 {
    boolean isValid();
    Value getValue();
}
