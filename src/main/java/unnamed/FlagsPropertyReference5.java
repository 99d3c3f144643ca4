/*
 * Singleton property reference for ItemBuffer's "flags" property, whose getter and setter read and
 * write ItemBuffer.count directly.
 */
package unnamed;

public final class FlagsPropertyReference5 extends PropertyReferenceBase {
    public static final FlagsPropertyReference5 INSTANCE = new FlagsPropertyReference5(ItemBuffer.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        // Returns count boxed as an Integer.
        return ((ItemBuffer) receiver).count;
    }

    /**
     * Accepts any Number and stores its intValue, so a Long or Double value is truncated into
     * count.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((ItemBuffer) receiver).count = ((Number) value).intValue();
    }

    public FlagsPropertyReference5(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
