/*
 * An immutable zoom gesture made of a direction, a zoom factor and a centroid packed into a long.
 * equals, hashCode and toString all use the same three fields, so two gestures are equal only when
 * all three match.
 */
package unnamed;

public final class ZoomGesture implements GestureEvent {
    public final ZoomDirection direction;
    public final float zoomFactor;
    public final long centroid;

    public ZoomGesture(ZoomDirection direction) {
        // Uses a zoom factor of 0.2 and the constant centroid given here.
        this(direction, 0.2f, 9205357640488583168L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomGesture)) {
            return false;
        }
        ZoomGesture zoomGesture = (ZoomGesture) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (this.direction == zoomGesture.direction && Float.compare(this.zoomFactor, zoomGesture.zoomFactor) == 0 && LongHolder.areEqual(this.centroid, zoomGesture.centroid)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the direction hash with the zoom factor, then adds the centroid's long hash, so
        // gestures that are equal hash alike.
        return Long.hashCode(this.centroid) + FloatMixer.mixFloat(this.direction.hashCode() * 31, this.zoomFactor, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Zoom(direction=");
        sb.append(this.direction);
        sb.append(", zoomFactor=");
        sb.append(this.zoomFactor);
        sb.append(", centroid=");
        return StringBuilderHelpers.appendPair(LongHolder.toDisplayString(this.centroid), ")", sb);
    }

    /**
     * Stores all three values as given, with no range checks.
     */
    public ZoomGesture(ZoomDirection direction, float zoomFactor, long centroid) {
        this.direction = direction;
        this.zoomFactor = zoomFactor;
        this.centroid = centroid;
    }
}
