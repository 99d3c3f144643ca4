/*
 * Property reference whose getter is resolved lazily. Each constructor builds a publication-mode
 * lazy from ProviderFunction2 case 0. E, b, get and invoke all read that lazy's
 * KeyedPropertyAdapter, and get and invoke call it with the receiver.
 */
package unnamed;

public class LazyPropertyRef extends ListingNodeBase implements KeyedMapper {
    public final Object lazyCallable;

    public LazyPropertyRef(DeclarationContainer container, String str, String str2, Object obj) {
        super(container, str, str2, obj);
        // In PUBLICATION mode several threads may compute the value concurrently, but only the
        // first result is published, so the provider can run more than once.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        this.lazyCallable = f4b.a(lazyThreadSafetyMode, new ProviderFunction2(this, 0));
        f4b.a(lazyThreadSafetyMode, new ProviderFunction2(this, 1));
    }

    @Override
    public CallableBase withDescriptor(BoundReceiver receiver) {
        // Rebinding goes through copyWith, which builds a new reference with its own lazies rather
        // than sharing this one's.
        return copyWith(receiver);
    }

    public LazyPropertyRef copyWith(BoundReceiver receiver) {
        return new LazyPropertyRef(h, z(), receiver);
    }

    @Override
    public final StateHolder22 E() {
        return (KeyedPropertyAdapter) ((Lazy) this.lazyCallable).getValue();
    }

    @Override
    public final Object get(Object o) {
        return ((KeyedPropertyAdapter) ((Lazy) this.lazyCallable).getValue()).call(o);
    }

    @Override
    public final Object invoke(Object o) {
        return get(o);
    }

    @Override
    public final PropertyGetter b() {
        return (KeyedPropertyAdapter) ((Lazy) this.lazyCallable).getValue();
    }

    public LazyPropertyRef(DeclarationContainer container, PropertyDescriptor propertyDescriptor, BoundReceiver receiver) {
        super(container, propertyDescriptor, receiver);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        this.lazyCallable = f4b.a(lazyThreadSafetyMode, new ProviderFunction2(this, 0));
        f4b.a(lazyThreadSafetyMode, new ProviderFunction2(this, 1));
    }
}
