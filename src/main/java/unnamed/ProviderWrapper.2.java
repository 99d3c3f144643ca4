/*
 * Implements iii by holding one CallResult, set once and returned by getProvider.
 */
package unnamed;

public final class ProviderWrapper implements iii {

    public final CallResult provider;

    public ProviderWrapper(CallResult delegate) {
        this.provider = delegate;
    }

    @Override
    public final CallResult getProvider() {
        return this.provider;
    }
}
