/*
 * A reflective property reference to FlagsHolder's int flags field, given the name "flags" and a
 * JVM getter signature string. get boxes the field, and set writes any Number into it.
 */
package unnamed;

public final class FlagsPropertyReference2 extends PropertyReference {
    public static final FlagsPropertyReference2 instance = new FlagsPropertyReference2(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsPropertyReference2(Class cls, String name, String signature, int referenceFlags) {
        super(cls, name, signature, referenceFlags);
    }

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((FlagsHolder) receiver).flags);
    }

    /**
     * The value is narrowed with intValue, so a Long outside int range wraps. A non-Number value
     * fails the cast.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((FlagsHolder) receiver).flags = ((Number) value).intValue();
    }
}
