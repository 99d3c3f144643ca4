/*
 * Immutable pair whose constructor takes the w9 value first but stores it as second.
 */
package unnamed;

public final class SessionPair {
    public final Transformer5 first;
    public final w9 second;

    public SessionPair(w9 activityResultCallback, Transformer5 transformer5) {
        this.first = transformer5;
        this.second = activityResultCallback;
    }
}
