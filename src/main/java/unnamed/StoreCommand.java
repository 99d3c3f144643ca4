package unnamed;

/**
 * Marker of a store's commands; it declares no members.
 */
public interface StoreCommand {
}
