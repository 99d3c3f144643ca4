/*
 * Property reference that exposes FlagsOwner.flags as a boxed Integer. get boxes the field and set
 * unboxes any Number into it. FLAGS is a shared instance.
 */
package unnamed;

public final class FlagsProperty2 extends MutablePropertyRef {
    public static final FlagsProperty2 FLAGS = new FlagsProperty2(FlagsOwner.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((FlagsOwner) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((FlagsOwner) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsProperty2(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
