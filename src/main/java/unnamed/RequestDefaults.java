/*
 * Holds two shared factories and builds SubscriptionTimeouts from a flag mask.
 */
package unnamed;

public final class RequestDefaults {

    public static final BackoffHolder TIMESTAMP_FACTORY = new BackoffHolder(19);
    public static final AppHelpers DURATION_FACTORY = new AppHelpers(19);

    public static SubscriptionTimeouts createDefaultSettings(int i) {
        // Bit 1 picks 0 over 5000 and bit 2 picks Long.MAX_VALUE over 0, so mask 3 gives (0,
        // Long.MAX_VALUE).
        long f = (i & 1) != 0 ? 0L : 5000L;
        long f2 = (i & 2) != 0 ? Long.MAX_VALUE : 0L;
        return new SubscriptionTimeouts(f, f2);
    }
}
