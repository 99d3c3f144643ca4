/*
 * Pairs an ActionKey with a CacheResponse in two public final fields that the constructor sets.
 */
package unnamed;

public final class ActionPair {
    public final ActionKey key;
    public final CacheResponse value;

    public ActionPair(ActionKey key, CacheResponse value) {
        this.key = key;
        this.value = value;
    }
}
