/*
 * Wraps a Provider2 by passing it unchanged to the DelegatingWrapper constructor.
 */
package unnamed;

public final class ProviderWrapper extends DelegatingWrapper {
    public ProviderWrapper(Provider2 provider) {
        super(provider);
    }
}
