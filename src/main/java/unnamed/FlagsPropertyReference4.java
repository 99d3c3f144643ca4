/*
 * A property reference to the int flags field of FlagsHolder. get boxes the field into an Integer,
 * and set accepts any Number and stores its int value.
 */
package unnamed;

public final class FlagsPropertyReference4 extends PropertyReferenceBase {
    /**
     * The single shared reference; the owner class, name, signature and 0 are handed to the base
     * class as given.
     */
    public static final FlagsPropertyReference4 FLAGS_PROPERTY = new FlagsPropertyReference4(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((FlagsHolder) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagsHolder) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsPropertyReference4(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
