/*
 * Stateless SearchIntent implementation with a shared INSTANCE and no members.
 */
package unnamed;

public final class DefaultMarker3 implements SearchIntent {
    public static final DefaultMarker3 INSTANCE = new DefaultMarker3();
}
