/*
 * Reflective mutable property reference for the int flags field of SessionTracker4, shared as
 * INSTANCE; get reads the field, and set unboxes any Number to int before storing it.
 */
package unnamed;

public final class FlagsPropertyRef extends MutablePropertyRef {

    public static final FlagsPropertyRef INSTANCE = new FlagsPropertyRef(SessionTracker4.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsPropertyRef(Class owner, String name, String signature, int arity) {
        super(owner, name, signature, arity);
    }

    @Override
    public final Object get(Object obj) {
        return ((SessionTracker4) obj).flags;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((SessionTracker4) obj).flags = ((Number) obj2).intValue();
    }
}
