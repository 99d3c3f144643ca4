/*
 * Two-argument function view of a LazyPropertyBinding. invoke passes both arguments to owner.set
 * and returns Unit, and getProviderSource and getOwner both return that same owner.
 */
package unnamed;

import kotlin.Unit;

public final class OwnerFunctionAdapter extends PropertySetter implements ScopedFunction {

    public final LazyPropertyBinding owner;

    public OwnerFunctionAdapter(LazyPropertyBinding owner) {
        this.owner = owner;
    }

    @Override
    public final ProviderSource getProviderSource() {
        return this.owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        this.owner.set(p1, p2);
        return Unit.INSTANCE;
    }

    @Override
    public final ReflectedProperty getOwner() {
        return this.owner;
    }
}
