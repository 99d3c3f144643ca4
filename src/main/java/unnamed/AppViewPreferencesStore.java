/*
 * Keeps app review preferences as one AppReviewDTO in a named store, starting from
 * AppReviewDTO(0). invoke forwards each update to the store, and getScope exposes the store's
 * state flow.
 */
package unnamed;

public final class AppViewPreferencesStore implements ScopeProvider {

    public final Owner2 store;

    public AppViewPreferencesStore(StoreParams params) {
        this.store = new Owner2(
                "app_view_preferences",
                "app_view_preferences_data",
                params.getContext(),
                params.getResourceProvider(),
                new AppReviewDTO(0),
                new TaggedHolder(
                        ReflectionTypeFactory.INSTANCE.getRaw(AppReviewDTO.class),
                        params.getJsonHolder()
                ),
                params.getCoroutineScope()
        );
    }

    @Override
    public Object invoke(Continuation continuation, Object value) {
        // The value must be an AppReviewDTO; anything else fails the cast.
        return this.store.update(continuation, (AppReviewDTO) value);
    }

    @Override
    public Flow2 getScope() {
        return this.store.getState();
    }

}
