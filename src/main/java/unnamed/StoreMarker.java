package unnamed;

/**
 * Empty interface that declares no members and extends nothing.
 */
public interface StoreMarker {
}
