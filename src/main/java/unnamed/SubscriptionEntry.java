/*
 * Holds the owner, key and value of one entry, plus a mutable count and disposable.
 */
package unnamed;

public final class SubscriptionEntry {
    public ComposeKey disposable;
    public final ComposableLambdaCache owner;
    public final Object key;
    public final Object value;
    /**
     * Starts at the constructor's invalid argument; disposable starts null, since the constructor
     * leaves it unset.
     */
    public int count;

    public SubscriptionEntry(ComposableLambdaCache owner, int invalid, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.count = invalid;
    }
}
