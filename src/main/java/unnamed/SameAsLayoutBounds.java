/*
 * Singleton point factory whose rectangle starts at origin 0 and spans the given packed size,
 * whatever the layout direction. Any two instances are equal and share one constant hash.
 */
package unnamed;

public final class SameAsLayoutBounds implements PointFactory {

    public static final SameAsLayoutBounds INSTANCE;

    static {
        SameAsLayoutBounds instance = new SameAsLayoutBounds();
        INSTANCE = instance;
    }

    @Override
    public final FloatRect create(long size, LayoutDirection layoutDirection) {
        return DispatcherUtils.createRect(0L, size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SameAsLayoutBounds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 807724423;
    }

    @Override
    public final String toString() {
        return "SameAsLayoutBounds";
    }
}
