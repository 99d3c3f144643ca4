package unnamed;

/**
 * An OwnerMarker that exposes its Store through getStore.
 */
public interface StoreOwner extends OwnerMarker {
    Store getStore();
}
