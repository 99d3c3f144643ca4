/*
 * Exposes one ObserverDelegate both as the node and as the provider, and as a two-argument
 * function that passes both arguments to the delegate's update and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ObserverAdapter extends AbstractObserver
        implements ScopedFunction {
    public final ObserverDelegate delegate;

    public ObserverAdapter(ObserverDelegate observerDelegate) {
        super();
        delegate = observerDelegate;
    }

    @Override
    public final ListingNodeBase getNode() {
        return this.delegate;
    }

    @Override
    public final ProviderSource getProvider() {
        return this.delegate;
    }

    @Override
    public final Object invoke(Object object, Object object0) {
        delegate.update(object, object0);
        return Unit.INSTANCE;
    }
}
