/*
 * Carries one Tracker.Callback as the key of a CacheRead.
 */
package unnamed;

public final class DelegateHolder8 implements CacheRead {

    public final Tracker.Callback key;

    public DelegateHolder8(final Tracker.Callback callback) {
        this.key = callback;
    }
}
