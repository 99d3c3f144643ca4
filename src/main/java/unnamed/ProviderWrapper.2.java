package unnamed;

/**
 * Holds the provider given at construction and returns that same reference.
 */
public final class ProviderWrapper implements iii {

    public final DefaultsHolder3 provider;

    public ProviderWrapper(DefaultsHolder3 delegate) {
        this.provider = delegate;
    }

    @Override
    public final DefaultsHolder3 getProvider() {
        return this.provider;
    }
}
