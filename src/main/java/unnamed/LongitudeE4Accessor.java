/*
 * Property reference to GridKey's longitudeE4 integer. The shared LONGITUDE instance reads the
 * field directly from a receiver, which must be a non-null GridKey.
 */
package unnamed;

public final class LongitudeE4Accessor extends PropertyReferenceImpl {
    public static final LongitudeE4Accessor LONGITUDE = new LongitudeE4Accessor(GridKey.class, "longitudeE4", "getLongitudeE4()I", 0);

    @Override
    public final Object get(Object receiver) {
        return ((GridKey) receiver).longitudeE4;
    }

    public LongitudeE4Accessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
