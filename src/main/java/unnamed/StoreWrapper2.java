package unnamed;

/**
 * Holds a StoreSource as a StoreHolder, keeping only the reference.
 */
public final class StoreWrapper2 implements StoreHolder {
    public final StoreSource store;

    public StoreWrapper2(StoreSource storeSource) {
        this.store = storeSource;
    }
}
