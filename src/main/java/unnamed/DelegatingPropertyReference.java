/*
 * Property reference whose invoke forwards to the getter held in its property's getterLazy.
 */
package unnamed;

public final class DelegatingPropertyReference extends PropertyAccessor implements GetterFunction {
    public final LazyPropertyRef property;

    public DelegatingPropertyReference(LazyPropertyRef lazyPropertyRef) {
        this.property = lazyPropertyRef;
    }

    @Override
    public final PropertyImpl getPropertyImpl() {
        return this.property;
    }

    @Override
    public final PropertyRef getProperty() {
        return this.property;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lazy getter is resolved on every call and must itself be a
        // DelegatingPropertyReference. Both arguments are passed through unchanged.
        return ((DelegatingPropertyReference) ((LazyValue) this.property.getterLazy).getValue()).call(obj, obj2);
    }
}
