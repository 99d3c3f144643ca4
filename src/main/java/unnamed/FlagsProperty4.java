/*
 * Property reference that reads and writes the int flags field of a FlagsOwner, boxing the value
 * on get and accepting any Number on set through intValue.
 */
package unnamed;

public final class FlagsProperty4 extends MutablePropertyRef {

    public static final FlagsProperty4 INSTANCE = new FlagsProperty4(FlagsOwner.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsProperty4(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((FlagsOwner) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagsOwner) obj).flags = ((Number) obj2).intValue();
    }
}
