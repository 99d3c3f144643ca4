/*
 * Reflective property reference that reads and writes the int flags field of a FlagsHolder.
 */
package unnamed;

public final class FlagsPropertyReference3
extends PropertyReferenceBase {

    /**
     * Single shared instance built with the owner class, the property name and its signature.
     */
    public static final FlagsPropertyReference3 FLAGS_REFERENCE = new FlagsPropertyReference3(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object object) {
        return ((FlagsHolder) object).flags;
    }

    /**
     * set unboxes any Number to an int, so a null value throws a NullPointerException.
     */
    @Override
    public final void set(Object object, Object value) {
        ((FlagsHolder) object).flags = ((Number) value).intValue();
    }

    public FlagsPropertyReference3(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
