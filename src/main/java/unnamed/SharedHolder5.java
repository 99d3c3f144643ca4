/*
 * At class load, creates one INSTANCE and one CompositeHandler built from DefaultEntries.INSTANCE,
 * both shared through static finals.
 */
package unnamed;

public final class SharedHolder5 {
    public static final SharedHolder5 INSTANCE;
    public static final CompositeHandler cachedState;

    static {
        INSTANCE = new SharedHolder5();
        cachedState = new CompositeHandler(DefaultEntries.INSTANCE);
    }
}
