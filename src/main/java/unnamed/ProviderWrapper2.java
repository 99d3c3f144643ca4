/*
 * Holds a ProviderTarget behind the ProviderHandle type.
 */
package unnamed;

public final class ProviderWrapper2 implements ProviderHandle {
    public final ProviderTarget provider;

    public ProviderWrapper2(ProviderTarget provider) {
        this.provider = provider;
    }
}
