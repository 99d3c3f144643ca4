/*
 * ParcelWriter subtype that only carries a final CacheStorage.
 */
package unnamed;

public final class LazyItemHolder extends ParcelWriter {
    public final CacheStorage modifierState;

    public LazyItemHolder(CacheStorage modifierState) {
        this.modifierState = modifierState;
    }
}
