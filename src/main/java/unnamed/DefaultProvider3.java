/*
 * Stateless DefaultMarker with no members; one shared instance lives in INSTANCE.
 */
package unnamed;

public final class DefaultProvider3 implements DefaultMarker {
    public static final DefaultProvider3 INSTANCE;

    static {
        INSTANCE = new DefaultProvider3();
    }
}
