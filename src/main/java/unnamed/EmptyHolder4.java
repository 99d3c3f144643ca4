/*
 * A shared stateless instance of the HolderMarker type.
 */
package unnamed;

public final class EmptyHolder4 implements HolderMarker {
    public static final EmptyHolder4 INSTANCE = new EmptyHolder4();
}
