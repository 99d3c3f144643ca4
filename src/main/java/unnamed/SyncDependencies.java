/*
 * Bundles four collaborators into one object so they can be passed together. All fields are final
 * and set once in the constructor, so the bundle cannot be rewired later.
 */
package unnamed;

public final class SyncDependencies {
    
    public final RouteViewModel repository;
    public final AnalyticsTracker clock;
    public final JsonHolder logger;
    public final StoreRepository store;

    public SyncDependencies(RouteViewModel repository, AnalyticsTracker clock, JsonHolder logger, StoreRepository store) {
        this.repository = repository;
        this.clock = clock;
        this.logger = logger;
        this.store = store;
    }
}
