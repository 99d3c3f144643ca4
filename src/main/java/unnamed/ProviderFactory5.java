/*
 * Factory that ignores the PuckRenderer and, on each call, returns a new ProviderWrapper around
 * the stored provider with the argument 2.
 */
package unnamed;

public final class ProviderFactory5 implements ProviderFactory {
    public final ProviderSource provider;

    public ProviderFactory5(ProviderSource providerSource) {
        this.provider = providerSource;
    }

    @Override // unnamed.ProviderFactory
    public final ProviderInstance a(PuckRenderer puckRenderer) {
        return new ProviderWrapper(this.provider, 2);
    }
}
