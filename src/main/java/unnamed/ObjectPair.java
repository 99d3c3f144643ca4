package unnamed;

/**
 * Immutable pair of two untyped values; either may be null.
 */
public final class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
