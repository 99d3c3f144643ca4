/*
 * Singleton property accessor that reads and writes the int flags field of an ItemStore. set
 * unboxes any Number to int, so 5L is stored as 5.
 */
package unnamed;

public final class FlagsProperty3 extends PropertyAccessor {
    public static final FlagsProperty3 INSTANCE = new FlagsProperty3(ItemStore.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return ((ItemStore) obj).flags;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((ItemStore) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsProperty3(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
