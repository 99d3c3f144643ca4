/*
 * Holds a service provider fixed at construction and returns that same provider to anyone asking
 * as its owner.
 */
package unnamed;

public final class ProviderHolder7 implements ProviderOwner {
    
    public final ServiceProvider provider;

    public ProviderHolder7(ServiceProvider provider) {
        this.provider = provider;
    }

    public final ServiceProvider getProvider() {
        return provider;
    }
}
