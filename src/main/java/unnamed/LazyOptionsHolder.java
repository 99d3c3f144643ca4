/*
 * Holder whose getAccessor, getSource, get and invoke all work through one adapter created lazily
 * in PUBLICATION mode. get and invoke call the adapter, and the other two return it.
 * withDescriptor builds a fresh holder for another PropertyInfo, so each copy creates its own
 * adapter.
 */
package unnamed;

import kotlin.LazyKt;

public class LazyOptionsHolder extends ListingNodeBase implements ScopedProvider {
    public final Object lazyValue;

    public LazyOptionsHolder(final DeclarationOwner declarationOwner, Container container, PropertyInfo propertyInfo) {
        super(declarationOwner, container, propertyInfo);
        k7b lazyThreadSafetyMode = k7b.PUBLICATION;
        // PUBLICATION mode lets concurrent first calls each run the initializer, with a single
        // result kept for all later reads.
        this.lazyValue = LazyKt.lazy(lazyThreadSafetyMode, new ProviderFunction(this, 0));
        LazyKt.lazy(lazyThreadSafetyMode, new ProviderFunction(this, 1));
    }

    @Override
    public CallableBase withDescriptor(PropertyInfo propertyInfo) {
        return copyWith(propertyInfo);
    }

    @Override
    public final StateHolder22 getAccessor() {
        return (ValueProviderAdapter) ((LazyValue) this.lazyValue).getValue();
    }

    public LazyOptionsHolder copyWith(PropertyInfo propertyInfo) {
        // Owner and container are carried over, and only the property info changes.
        return new LazyOptionsHolder(owner, getContainer(), propertyInfo);
    }

    @Override
    public final Object get() {
        return ((ValueProviderAdapter) ((LazyValue) this.lazyValue).getValue()).call();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final ProviderSource getSource() {
        return (ValueProviderAdapter) ((LazyValue) this.lazyValue).getValue();
    }

    public LazyOptionsHolder(DeclarationOwner declarationOwner, String str, String str2, Object obj) {
        super(declarationOwner, str, str2, obj);
        k7b lazyThreadSafetyMode = k7b.PUBLICATION;
        this.lazyValue = LazyKt.lazy(lazyThreadSafetyMode, new ProviderFunction(this, 0));
        LazyKt.lazy(lazyThreadSafetyMode, new ProviderFunction(this, 1));
    }
}
