/*
 * A value type with no state: any two instances are equal, the hash code is always 0 and the
 * string form always shows maxZoomFactor as null.
 */
package unnamed;

public final class CycleZoomOnDoubleClick {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof CycleZoomOnDoubleClick;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "CycleZoomOnDoubleClick(maxZoomFactor=null)";
    }
}
