/*
 * Adapter that exposes one LazyOptionsHolder three ways: as the node, as the source, and through
 * invoke, which calls source.get() on every call.
 */
package unnamed;

public final class ValueProviderAdapter
        extends ReferenceBase
        implements ValueGetter {
    public final LazyOptionsHolder source;

    public ValueProviderAdapter(final LazyOptionsHolder source) {
        this.source = source;
    }

    @Override
    public final ListingNodeBase getNode() {
        return this.source;
    }

    @Override
    public final ProviderSource getSource() {
        return this.source;
    }

    @Override
    public final Object invoke() {
        return this.source.get();
    }
}
