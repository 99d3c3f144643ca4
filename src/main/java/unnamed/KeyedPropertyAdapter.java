/*
 * Adapts a LazyPropertyRef to PropertyAccessor. Both getters return the wrapped reference, and
 * invoke reads the property from the given receiver.
 */
package unnamed;

public final class KeyedPropertyAdapter extends StateHolder22 implements PropertyAccessor {
    public final LazyPropertyRef property;

    public KeyedPropertyAdapter(LazyPropertyRef lazyPropertyRef) {
        this.property = lazyPropertyRef;
    }

    @Override
    public final ListingNodeBase getReflected() {
        return this.property;
    }

    @Override
    public final ProviderSource getProperty() {
        return this.property;
    }

    @Override
    public final Object invoke(Object receiver) {
        return this.property.get(receiver);
    }
}
