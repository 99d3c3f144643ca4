/*
 * Stateless HolderMarker, shared through the single INSTANCE field.
 */
package unnamed;

public final class DefaultHolder implements HolderMarker {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
