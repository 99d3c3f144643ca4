/*
 * Lets the int flags field of a ComponentInfo be read and written through the generic PropertyBase
 * get and set calls, boxing the value on read.
 */
package unnamed;

public final class FlagsProperty extends PropertyBase {
    public static final FlagsProperty FLAGS = new FlagsProperty(ComponentInfo.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((ComponentInfo) receiver).flags);
    }

    /**
     * Accepts any Number; a Long or Double is narrowed by intValue before it is stored.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((ComponentInfo) receiver).flags = ((Number) value).intValue();
    }

    public FlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
