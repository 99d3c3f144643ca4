/*
 * Holds one StateStore in a public final field, exposed as a StoreProvider.
 */
package unnamed;

public final class StoreHolder4 implements StoreProvider {
    public final StateStore store;

    public StoreHolder4(StateStore stateStore) {
        this.store = stateStore;
    }
}
