/*
 * Interpolates between two screen coordinates by delegating to MapConstants.DEFAULT_END with
 * fraction t; both endpoints must be ScreenCoordinate, or the cast throws ClassCastException.
 */
package unnamed;

import com.mapbox.maps.ScreenCoordinate;

import java.io.Serializable;

public final class ScreenCoordinateEvaluator implements ArgumentMatcher {

    @Override
    public final boolean accepts(Serializable type, Object value, Object[] args) {
        return false;
    }

    @Override
    public final Object evaluate(float t, Object a, Object b) {
        ScreenCoordinate start = (ScreenCoordinate) a;
        ScreenCoordinate end = (ScreenCoordinate) b;
        return (ScreenCoordinate) MapConstants.DEFAULT_END.evaluate(t, start, end);
    }
}
