/*
 * Holds one Source3 provider, fixed at construction, and exposes it through a getter.
 */
package unnamed;

public final class ProviderWrapper4 implements MarkerInterface13 {
    public final Source3 provider;

    public ProviderWrapper4(Source3 provider) {
        this.provider = provider;
    }

    public final Source3 getProvider() {
        return this.provider;
    }
}
