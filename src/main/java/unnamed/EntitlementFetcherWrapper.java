/*
 * Holds one EntitlementFetcher behind the EntitlementSource type.
 */
package unnamed;

public final class EntitlementFetcherWrapper implements EntitlementSource {

    public final EntitlementFetcher source;

    public EntitlementFetcherWrapper(EntitlementFetcher source) {
        this.source = source;
    }
}
