/*
 * A property accessor that hands all real work to a DelegatingPropertyReference held behind a lazy
 * value. The lazyCallable field holds that value, built by LazyFactory.lazy in PUBLICATION mode
 * from a LazyFactory2 tagged 0. getState, invoke and provide each unwrap the same value. Both
 * constructors set up the lazy values the same way, and copyWith and withDescriptor return a new
 * accessor rather than changing this one.
 */
package unnamed;

public class LazyPropertyAccessor extends ListingNodeBase implements ValueProvider2 {
    public final Object lazyCallable;

    public LazyPropertyAccessor(DeclarationContainer container, String name, String signature) {
        super(container, name, signature, CallableReference.NO_RECEIVER);
        LazyMode lazyMode1 = LazyMode.PUBLICATION;
        this.lazyCallable = LazyFactory.lazy(lazyMode1, new LazyFactory2(this, 0));
        // The second lazy value is created but not kept.
        LazyFactory.lazy(lazyMode1, new LazyFactory2(this, 1));
    }

    @Override
    public CallableBase withDescriptor(Descriptor descriptor) {
        return copyWith(descriptor);
    }

    @Override
    public final StateHolder22 getState() {
        // The unwrapped value is cast to DelegatingPropertyReference, so a value of any other type
        // fails here with ClassCastException.
        return (DelegatingPropertyReference) (((LazyValue) this.lazyCallable).getValue());
    }

    public LazyPropertyAccessor copyWith(Descriptor descriptor) {
        // The new accessor shares this accessor's declaration container and container but builds
        // its own lazy values, so nothing cached here is reused.
        return new LazyPropertyAccessor(this.declarationContainer, getContainer(), descriptor);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Forwards both arguments to the delegate's call and returns its result unchanged.
        return ((DelegatingPropertyReference) (((LazyValue) this.lazyCallable).getValue())).call(obj, obj2);
    }

    @Override
    public final SuspendAction3 provide() {
        return ((DelegatingPropertyReference) (((LazyValue) this.lazyCallable).getValue()));
    }

    public LazyPropertyAccessor(DeclarationContainer container, Container propertyReference, Descriptor descriptor) {
        super(container, propertyReference, descriptor);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        this.lazyCallable = LazyFactory.lazy(lazyMode, new LazyFactory2(this, 0));
        // The second lazy value is created but not kept.
        LazyFactory.lazy(lazyMode, new LazyFactory2(this, 1));
    }
}
