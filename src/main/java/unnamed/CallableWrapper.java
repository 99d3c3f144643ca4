/*
 * Wraps a lazy state node as a three-argument callable. invoke resolves the node's lazy state to
 * another CallableWrapper and forwards all three arguments to its call, then returns Unit. The
 * same node is reported as both the original and the container.
 */
package unnamed;

import kotlin.Unit;

public final class CallableWrapper extends AbstractCallable implements SuspendFunction3 {
    public final LazyStateNode owner;

    @Override
    public final ListingNodeBase getOriginal() {
        return owner;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        ((CallableWrapper)((LazyValue)owner.lazyState).getValue()).call(p1, p2, p3);
        return Unit.INSTANCE;
    }

    @Override
    public final ProviderSource getContainer() {
        return owner;
    }

    public CallableWrapper(LazyStateNode owner) {
        this.owner = owner;
    }
}
