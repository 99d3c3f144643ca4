/*
 * ValueProvider that only keeps the SourceObject it was constructed with.
 */
package unnamed;

public final class ProviderHolder2 implements ValueProvider {
    public final SourceObject provider;

    public ProviderHolder2(SourceObject provider) {
        this.provider = provider;
    }
}
