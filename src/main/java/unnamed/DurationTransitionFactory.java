/*
 * Chooses how an image result is shown. A result that is not a SuccessResult2, or a success served
 * from the memory cache, gets an ActionHandler. Every other success gets a DurationTransition
 * lasting durationMillis.
 */
package unnamed;

public final class DurationTransitionFactory implements TransitionFactory {
    public final int durationMillis;

    public DurationTransitionFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        // A zero or negative duration is rejected at construction, so every instance holds a
        // positive value.
        if (durationMillis <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public Listener buildTransition(ImageTarget target, RequestHolder requestHolder) {
        if (!(requestHolder instanceof SuccessResult2)) {
            return new ActionHandler(target, requestHolder);
        }
        DataSource dataSource = ((SuccessResult2) requestHolder).dataSource;
        DataSource memoryCache = DataSource.MEMORY_CACHE;
        if (dataSource == memoryCache) {
            return new ActionHandler(target, requestHolder);
        }
        return new DurationTransition(target, requestHolder, this.durationMillis);
    }
}
