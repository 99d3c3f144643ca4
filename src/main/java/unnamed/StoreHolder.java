/*
 * Entry implementation that only wraps a StoreModel and exposes it through getStore.
 */
package unnamed;

public final class StoreHolder implements Entry {
   public final StoreModel store;

   public StoreHolder(StoreModel store) {
      this.store = store;
   }

   public final StoreModel getStore() {
      return this.store;
   }
}
