/*
 * Session factory that builds a new GaOwner for each fetched source, passing along the decoder
 * plus the store and analytics captured at construction.
 */
package unnamed;

public final class FlightStoreFactory
        implements SessionFactory2 {
    public final SessionStore store;
    public final SessionAnalytics analytics;

    public FlightStoreFactory(final SessionStore store, final SessionAnalytics analytics) {
        this.store = store;
        this.analytics = analytics;
    }

    @Override
    public final Session createSession(final SourceFetchResult sourceFetchResult, final ImageDecoder2 imageDecoder) {
        // Only the source field of the fetch result reaches the session.
        return new GaOwner(sourceFetchResult.source, imageDecoder, this.store, this.analytics);
    }
}
