/*
 * Captured-type marker that wraps a KTypeProjection; toString shows only the projection.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.KTypeProjection;

public final class CapturedType2 implements CapturedTypeMarker {
    public final KTypeProjection projection;
    /**
     * Starts null, and this class never assigns it.
     */
    public ArrayList upperBounds;

    public CapturedType2(KTypeProjection kTypeProjection) {
        this.projection = kTypeProjection;
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.projection + ')';
    }
}
