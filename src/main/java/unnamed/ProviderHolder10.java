package unnamed;

/**
 * Holder for a single ComposeKey, stored in a final field by the constructor.
 */
public final class ProviderHolder10
{
    public final ComposeKey provider;

    public ProviderHolder10(ComposeKey provider)
    {
        this.provider = provider;
    }
}
