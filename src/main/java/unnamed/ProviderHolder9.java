/*
 * ParcelWriter subclass that holds one ProviderSource, fixed at construction.
 */
package unnamed;

public final class ProviderHolder9 extends ParcelWriter
{
    public final ProviderSource provider;

    public ProviderHolder9(final ProviderSource provider) {
        this.provider = provider;
    }
}
